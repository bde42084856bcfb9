/*
 * Bridges rewarded-ad callbacks to an optional full-screen content listener and a reward listener.
 * Open, close, impression and show failure go to the full-screen listener. Earned rewards go to
 * the reward listener, wrapped in a RewardItemForwarder. Each handler copies its field into a
 * local first and does nothing while that listener is null. Load failures with an int code are
 * ignored.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.AdListener2;
import ads.client.api.RewardListener;
import com.google.android.gms.internal.ads.zzym;

public final class FullScreenCallbackAdapter extends RewardedCallbackStub2 {
  @Nullable private AdListener2 fullScreenCallback;
  private RewardListener rewardListener;

  @Override
  public final void onAdOpened() {
    AdListener2 fullScreenCallback = this.fullScreenCallback;
    if (fullScreenCallback != null) {
      fullScreenCallback.onAdShowedFullScreenContent();
    }
  }
  @Override
  public final void onAdClosed() {
    AdListener2 fullScreenCallback = this.fullScreenCallback;
    if (fullScreenCallback != null) {
      fullScreenCallback.onAdDismissedFullScreenContent();
    }
  }

  @Override
  public final void onUserEarnedReward(RewardItem reward) {
    RewardListener rewardListener = this.rewardListener;
    if (rewardListener != null) {
      rewardListener.onUserEarnedReward(new RewardItemForwarder(reward));
    }
  }
  @Override
  public final void onAdFailedToLoad(int error) {}
  @Override
  public final void onAdFailedWithError(zzym error) {
    AdListener2 fullScreenCallback = this.fullScreenCallback;
    if (fullScreenCallback != null) {
      // The error is converted by its own accessor before it is passed on as the show failure.
      fullScreenCallback.onAdFailedToShowFullScreenContent(error.OooOo0O());
    }
  }

  @Override
  public final void onAdImpression() {
    AdListener2 fullScreenCallback = this.fullScreenCallback;
    if (fullScreenCallback != null) {
      fullScreenCallback.onAdImpression();
    }
  }

  public final void setFullScreenContentCallback(@Nullable AdListener2 fullScreenCallback) {
    this.fullScreenCallback = fullScreenCallback;
  }

  public final void setRewardListener(RewardListener rewardListener) {
    this.rewardListener = rewardListener;
  }
}
