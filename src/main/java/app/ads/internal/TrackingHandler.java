package app.ads.internal;

import ads.compat.PingSender;

import java.util.Map;

/** Pings each tracking URL of a gmsg (comma-separated), as HttpTrackHandler pings one. */
public final class TrackingHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String urls = params.get("urls"); // chosen: parameter "urls", comma-separated
        if (urls == null) {
            Logger3.warn("URLs missing from tracking GMSG.");
            return;
        }
        for (String url : urls.split(",")) {
            if (!url.trim().isEmpty()) {
                new PingSender(webView.getContext(), webView.getConfig().OooooOo, url.trim()).submit();
            }
        }
    }
}
