/*
 * Receives rewarded-video and ad callbacks from a remote ad object and forwards each one to
 * whichever listener is currently registered. Three fields are set independently through
 * setInterstitialListener, onEvent and setAdapterConfig. Every method is synchronized on the
 * instance, so a setter and a callback never overlap. A callback that arrives before its listener
 * is set is dropped silently. Interstitial callbacks reach separate click, lifecycle, reward and
 * video listeners through an AdEventRelay.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;

import javax.annotation.concurrent.GuardedBy;

import app.dynamic.fragment.ObjectWrapper;

public final class AdEventForwarder3 extends RewardedVideoListenerStub implements OnEventListener {
  /**
   * Receives onAdImpression as onReady and onRewardFailed as onError with the same error code.
   */
  @GuardedBy("this")
  private AdEventListener6 fullScreenListener;
  /**
   * Several callbacks cast this field to AdEventRelay, so any other AdEventListener2 set here
   * would throw ClassCastException in those callbacks; onAdLoaded alone uses the interface
   * directly.
   */
  @GuardedBy("this")
  private AdEventListener2 interstitialListener;
  /**
   * Used only as a ServiceDependencies: on open it starts signal collection, and on load failure
   * it names the ad source in a debug log.
   */
  @GuardedBy("this")
  private DependencyBundle adapterConfig;

  @Override
  public final synchronized void onAdClicked(ObjectWrapper remoteAd) throws RemoteException {
    if (interstitialListener != null) {
      ((AdEventRelay) interstitialListener).clickListener.onAdClicked();
    }
  }

  @Override
  public final synchronized void onAdOpened(ObjectWrapper remoteAd) throws RemoteException {
    if (adapterConfig != null) {
      ServiceDependencies initializer = (ServiceDependencies) adapterConfig;
      // The SignalRunnable is run on the adapter loader's executor rather than on the callback
      // thread that holds this instance's lock.
      AdapterLoader2.getExecutor(initializer.adapterLoader)
        .execute(new SignalRunnable(initializer, initializer.signalResult, initializer.networkClient, initializer.listenerBinding));
    }
  }

  @Override
  public final synchronized void onAdClosed(ObjectWrapper remoteAd) throws RemoteException {
    if (interstitialListener != null) {
      ((AdEventRelay) interstitialListener).lifecycleListener.onClosed();
    }
  }

  @Override
  public final synchronized void onAdFailedToLoad(ObjectWrapper remoteAd, int i) throws RemoteException {
    if (adapterConfig != null) {
    	String str = "Fail to initialize adapter ";
    	String str2 = String.valueOf(((ServiceDependencies) adapterConfig).listenerBinding.adSource);
        // With an ad source of "x" this logs "Fail to initialize adapter x"; a null source becomes
        // "null" through String.valueOf.
        Logger3.debug(str2.length() != 0 ? str.concat(str2) : new String(str));
    }
  }

  @Override
  public final synchronized void onAdImpression(ObjectWrapper remoteAd) throws RemoteException {
    if (fullScreenListener != null) {
    	fullScreenListener.onReady();
    }
  }

  @Override
  public final synchronized void onAdLoaded(ObjectWrapper rad) throws RemoteException {
    if (interstitialListener != null) {
      interstitialListener.onAdLoaded(rad);
    }
  }

  @Override
  public final synchronized void onRewardFailed(ObjectWrapper remoteAd, int i) throws RemoteException {
    if (fullScreenListener != null) {
    	fullScreenListener.onError(i);
    }
  }

  @Override
  public final synchronized void onAdLeftApplication(ObjectWrapper remoteAd) throws RemoteException {
    if (interstitialListener != null) {
      ((AdEventRelay) interstitialListener).lifecycleListener.onLeftApplication();
    }
  }

  @Override
  public final synchronized void onRewarded(ObjectWrapper rad, zzaxe maxactivity) throws RemoteException {
    if (interstitialListener != null) {
      ((AdEventRelay) interstitialListener).rewardListener.onRewarded(maxactivity);
    }
  }

  @Override
  public final synchronized void onVideoCompleted(ObjectWrapper handler) throws RemoteException {
    if (interstitialListener != null) {
      ((AdEventRelay) interstitialListener).rewardListener.onVideoCompleted();
    }
  }

  @Override
  public final synchronized void onVideoStarted(ObjectWrapper listener) throws RemoteException {
    if (interstitialListener != null) {
      ((AdEventRelay) interstitialListener).videoListener.onVideoStarted();
    }
  }

  public final synchronized void setInterstitialListener(AdEventListener2 rewardedVideoAdListener) {
    interstitialListener = rewardedVideoAdListener;
  }

  @Override
  public final synchronized void onEvent(AdEventListener6 adapterListener) {
    fullScreenListener = adapterListener;
  }

  public final synchronized void setAdapterConfig(DependencyBundle adapterConfig) {
    this.adapterConfig = adapterConfig;
  }
}
