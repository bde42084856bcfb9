package app.ads.internal;

import java.util.Map;

/** Loads the URL that a gmsg names directly in the ad web view. */
public final class DirectHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String url = params.get("u"); // chosen: the URL parameter's name
        if (url == null) {
            Logger3.warn("URL missing from direct GMSG.");
            return;
        }
        webView.loadUrl(url);
    }
}
