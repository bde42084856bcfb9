package app.ads.internal;

import java.util.Map;

/** Loads the HTML content that a gmsg carries into the ad web view. */
public final class ContentHandler implements MessageHandler<AdWebView2> {
    public static final ContentHandler INSTANCE = new ContentHandler();

    private ContentHandler() {
    }

    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String html = params.get("html"); // chosen: the content and base-URL parameters' names
        if (html == null) {
            Logger3.warn("Content missing from content GMSG.");
            return;
        }
        String baseUrl = params.get("baseUrl");
        webView.loadDataWithBaseURL(baseUrl == null ? "" : baseUrl, html, "text/html", "UTF-8", null);
    }
}
