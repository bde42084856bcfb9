package app.ads.internal;

import java.util.Map;

/** Tells the ad web view that its ad was shown or closed, as the page reports it. */
public final class ListenerHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String event = params.get("event"); // chosen: parameter "event" with values "shown"/"closed"
        if ("shown".equals(event)) {
            webView.onAdShown();
        } else if ("closed".equals(event)) {
            webView.onAdClosed();
        }
    }
}
