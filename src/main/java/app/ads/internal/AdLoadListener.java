package app.ads.internal;

import android.os.RemoteException;

import ads.client.api.AdError;
import ads.mediation.listener.MediationAdapter;
import ads.mediation.listener.ContextReadyListener;

/**
 * Relays adapter load results to the loader callback. A RemoteException from the callback is
 * logged and swallowed.
 */
public final class AdLoadListener implements MediationAdapter {

  public final MediationAdapterWrapper adapterHolder;
  public final RewardedCallback loaderCallback;
  public final AdListener2 adConfig;
  
  public AdLoadListener(
      MediationAdapterWrapper me, RewardedCallback callback, AdListener2 config) {
      adapterHolder = me;
      loaderCallback = callback;
      adConfig = config;
  }

  @Override
  public final Object loadAd(Object result) {
    ContextReadyListener adapter = (ContextReadyListener) result;
    // A null ad counts as a failure. It is reported through onFailure and no event forwarder is
    // returned.
    if (adapter == null) {
      Logger3.warn(
          "Adapter incorrectly returned a null ad. The"
              + " onFailure() callback should be called if an adapter fails to load an"
              + " ad.");
      try {
        loaderCallback.onFailure("Adapter returned null.");
      } catch (RemoteException e) {
        Logger3.error("", e);
      }
      return null;
    } else {
      try {
        // The ad is stored on the holder before onSuccess fires, so it is available once listeners
        // are notified.
        MediationAdapterWrapper.setRewardedAd(adapterHolder, adapter);
        loaderCallback.onSuccess();
      } catch (RemoteException e) {
        Logger3.error("", e);
      }
      // The forwarder is returned even if onSuccess threw a RemoteException.
      return new AdEventForwarder(adConfig);
    }
  }

  @Override
  public final void onError(AdError errorCode) {
    try {
      loaderCallback.onFailureWithError(errorCode.toGmsError());
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }

  @Override
  public final void onError(String error) {
      // A plain string error becomes code 0 with the domain "undefined".
      onError(new AdError(0, error, "undefined"));
  }

}
