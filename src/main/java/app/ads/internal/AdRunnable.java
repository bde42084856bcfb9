package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * Passes the context, request, config and ad unit id to the dispatcher.
 */
public final class AdRunnable implements CloseCallback {

  private final AdConfig adFormat;
  private final Context context;
  private final zzbbq adRequest;
  private final AdAdapter settings;

  public AdRunnable(
      Context context, zzbbq adRequest, AdConfig adFormat, AdAdapter settings) {
    this.context = context;
    this.adRequest = adRequest;
    this.adFormat = adFormat;
    this.settings = settings;
  }

  @Override
  public final void onClosed() {
    // Forwards the context, the request field OooooOo, the config URL as a string and the ad unit
    // id to the dispatcher.
    ServiceLocator.getDispatcher()
        .loadAd(
            context, adRequest.OooooOo, adFormat.requestUrl.toString(), settings.adUnitId);
  }
}
