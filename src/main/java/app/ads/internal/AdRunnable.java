package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * Passes the context, request, config and ad unit id to the dispatcher.
 */
public final class AdRunnable implements CloseCallback {

  private final NetworkClient adFormat;
  private final Context context;
  private final zzbbq adRequest;
  private final AdAdapter settings;

  public AdRunnable(
      Context context, zzbbq adRequest, NetworkClient adFormat, AdAdapter settings) {
    this.context = context;
    this.adRequest = adRequest;
    this.adFormat = adFormat;
    this.settings = settings;
  }

  @Override
  public final void onClosed() {
    // Forwards the context, the request field OooooOo, the response's debug signals as a string and
    // the ad unit id to the dispatcher (debugSignals chosen: SignalSpecCloseAction passes extras the same way).
    ServiceLocator.getDispatcher()
        .loadAd(
            context, adRequest.OooooOo, adFormat.debugSignals.toString(), settings.adUnitId);
  }
}
