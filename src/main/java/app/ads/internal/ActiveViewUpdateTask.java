/*
 * Defers an active-view update: when run, it sends the stored JSON to the held web view as an
 * AFMA_updateActiveView event.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class ActiveViewUpdateTask implements Runnable {

  private final AdWebView2 webView;
  private final JSONObject json;

  @Override
  public final void run() {
    AdWebView2 view = this.webView;
    view.onEventWithData("AFMA_updateActiveView", this.json);
  }

  public ActiveViewUpdateTask(AdWebView2 adWebView2, JSONObject jSONObject) {
    super();
    this.webView = adWebView2;
    this.json = jSONObject;
  }
}
