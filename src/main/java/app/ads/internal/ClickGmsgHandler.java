/*
 * Handles click messages from an ad web view: it reads the "u" URL, warns if it is missing, and
 * otherwise resolves it asynchronously and hands the result to a ClickCallback on the default
 * executor.
 */
package app.ads.internal;

import java.util.Map;

public final class ClickGmsgHandler implements MessageHandler {
  public static final MessageHandler INSTANCE = new ClickGmsgHandler();

  @Override
  public final void handleEvent(Object object, Map params) {
    AdWebView2 webView = (AdWebView2) object;
    MessageHandler<AdWebView2> handler = AdUrls.openableIntentsHandler;
    String url = (String) params.get("u");
    if (url == null) {
      Logger3.warn("URL missing from click GMSG.");
    } else {
      Futures.addCallback(AdUrls.resolveUrl(webView, url), new ClickCallback(webView), ThreadPools.defaultExecutor);
    }

  }

  private ClickGmsgHandler() {
  }
}
