package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * Forwards ad listener callbacks to an {@link AdEventDispatcher2} together with the key of the ad.
 */
public final class AdListenerForwarder2 extends AdListenerStub {

  /**
   * The ad whose key is forwarded to {@code listener}
   */
  public final AdReference adRef;

  /**
   * The dispatcher that receives the forwarded events
   */
  public final AdEventDispatcher2 listener;

  /**
   * Instantiates a new Ad listener forwarder 2
   *
   * @param adRef     the ad ref
   * @param listener  the listener
   */
  public AdListenerForwarder2(AdReference adRef, AdEventDispatcher2 listener) {
    this.adRef = adRef;
    this.listener = listener;
  }

  @Override
  public final void onAdImpression() {

  }

  @Override
  public final void onAdClicked() throws RemoteException {
    // Every forwarded event carries the key read from adRef at call time, so the dispatcher can
    // tell which ad the event came from.
    listener.reportInterstitialClicked(AdReference.getAdKey(this.adRef));
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    listener.reportInterstitialOpened(AdReference.getAdKey(this.adRef));
  }

  @Override
  public final void onAdFailedToLoad(int i) throws RemoteException {
    // The error code from the callback is passed on unchanged.
    listener.reportInterstitialFailedToLoad(AdReference.getAdKey(this.adRef), i);
  }

  @Override
  public final void onAdLoaded() throws RemoteException {
    listener.reportInterstitialLoaded(AdReference.getAdKey(this.adRef));
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    listener.reportInterstitialClosed(AdReference.getAdKey(this.adRef));
  }

  @Override
  public final void onAdLeftApplication() {
  }

  @Override
  public final void onAdFailedToLoadWithError(zzym error)
      throws RemoteException {
    // Both failure callbacks end in reportInterstitialFailedToLoad; this one takes its code from
    // the OooooOo field of the error object.
    listener.reportInterstitialFailedToLoad(AdReference.getAdKey(this.adRef), error.OooooOo);
  }

}
