/*
 * Forwards load results to an optional loader builder. A response is wrapped in a
 * RewardedAdWrapper2 with the ad unit id and reported as loaded, and an error parcel is turned
 * into a ResponseError and reported as a failure. With a null builder, both calls do nothing.
 */
package app.ads.internal;

import ads.client.api.ResponseError;
import ads.manager.loader.AdManagerLoader;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzym;

public final class AdLoadCallbackAdapter2 extends SignalCallbacksStub {

  @Nullable
  private final AdManagerLoader.LoaderBuilder listener;
  private final String adUnitId;

  @Override
  public final void onSignalsReady(zzym errorParcel) {
    AdManagerLoader.LoaderBuilder loaderBuilder = this.listener;
    if (loaderBuilder != null) {
      ResponseError error = errorParcel.OooOoO0();
      loaderBuilder.onAdFailedToLoad(error);
    }
  }

  /**
   * Bare error codes are ignored, so failures reach the builder only through onSignalsReady.
   */
  @Override
  public final void onErrorCode(int i) {
  }

  @Override
  public final void onResponse(AppOpenAdInterface appOpenAdInterface) {
    AdManagerLoader.LoaderBuilder loaderBuilder = this.listener;
    if (loaderBuilder != null) {
      RewardedAdWrapper2 rewardedAdWrapper2 = new RewardedAdWrapper2(appOpenAdInterface, this.adUnitId);
      loaderBuilder.onAdLoaded(rewardedAdWrapper2);
    }
  }

  public AdLoadCallbackAdapter2(@Nullable AdManagerLoader.LoaderBuilder loaderBuilder, String str) {
    super();
    this.listener = loaderBuilder;
    this.adUnitId = str;
  }
}
