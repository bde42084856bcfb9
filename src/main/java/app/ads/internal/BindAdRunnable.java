/*
 * Tries to bind the ad view to the ad manager through adView.OooO0oo; on success the host's loader
 * receives the loaded view, and on failure only an error is logged.
 */
package app.ads.internal;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class BindAdRunnable implements Runnable {

  public BindAdRunnable(AdManagerAdViewLoadedListener host, AdManagerAdView adView, AdManager adManager) {
    this.host = host;
    this.adView = adView;
    this.adManager = adManager;
  }

  public final AdManagerAdViewLoadedListener host;
  public final AdManagerAdView adView;
  public final AdManager adManager;

  @Override
  public final void run() {
    if (adView.OooO0oo(adManager)) {
      AdManagerAdViewLoadedListener.getLoader(host).onAdManagerAdViewLoaded(adView);
    } else {
      Logger3.error("Could not bind.");
    }
  }
  
}
