package app.ads.internal;

import java.util.Map;

/** Loads raw data that a gmsg carries into the ad web view, with its MIME type (HTML by default). */
public final class RawHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String data = params.get("data"); // chosen: parameters "data" and "mimeType"
        if (data == null) {
            Logger3.warn("Data missing from raw GMSG.");
            return;
        }
        String mimeType = params.get("mimeType");
        webView.loadData(data, mimeType == null ? "text/html" : mimeType, "UTF-8");
    }
}
