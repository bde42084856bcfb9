/*
 * Passes each URI change to the web view's client as its source, and logs instead when the view
 * has no client.
 */
package app.ads.internal;

import android.net.Uri;

public final class GmsgUriHandler implements UriListener {
  private final AdWebView2 adWebView;

  @Override public final void onUriChanged(Uri uri) {
    // The view must be an AdWebViewImpl for this cast.
    PlayerControl client = ((AdWebViewImpl) this.adWebView).getAdWebViewClient();
    if (client == null) {
      Logger3.debug("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
    } else {
      client.setSource(uri);
    }
  }

  public GmsgUriHandler(AdWebView2 adWebView) {
    this.adWebView = adWebView;
  }
}
