package app.ads.internal;

import java.util.Map;

/** Hands a gmsg's enabled flag and value to the ad web view's state. */
public final class UpdateHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        boolean enabled = "1".equals(params.get("enabled")); // chosen: parameters "enabled" ("1") and "value"
        int value;
        try {
            value = Integer.parseInt(String.valueOf(params.get("value")));
        } catch (NumberFormatException e) {
            value = 0;
        }
        webView.updateState(enabled, value);
    }
}
