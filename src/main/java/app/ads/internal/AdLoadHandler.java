/*
 * Reacts to a finished ad load by optionally handing the request to the response parser and then
 * notifying the initializer. The constructor captures every collaborator, and onAdLoaded uses them
 * in order: the config flag, then the request info from signals, then the listener. Failures are
 * accepted but cause no action.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzbbq;

import ads.client.api.loader.ServiceLocator;
import ads.compat.BundleStore;
import app.mobile.ads.sdk.shared.internal.RequestInfo;

public final class AdLoadHandler implements AdLoadCallback {
  private final Context context;
  private final AdAdapter adCore;
  private final zzbbq request;
  private final BundleStore signals;
  private final MobileAdsInitializer listener;

  @Override
  public final void onAdLoaded(zzawc ad) {
    // The parser step runs only while the adLoaderHolder5 flag is true, and the request info is
    // read fresh from signals on each success.
    if (ConfigManager.getInstance().get(ConfigKeys.adLoaderHolder5).booleanValue()) {
      RequestInfo requestInfo = signals.getRequestInfo();
      ServiceLocator.getResponseParser()
          .handleResponse(context, request, adCore.adUnitId, requestInfo);
    }

    // Runs on every success, with the flag on or off, after any parser call has returned.
    listener.initialize2();
  }

  @Override
  public final void onAdFailed(AdRefPair result) {}

  public AdLoadHandler(
      Context context,
      AdAdapter adCore,
      zzbbq request,
      BundleStore signals,
      MobileAdsInitializer listener) {
    this.context = context;
    this.adCore = adCore;
    this.request = request;
    this.signals = signals;
    this.listener = listener;
  }
}
