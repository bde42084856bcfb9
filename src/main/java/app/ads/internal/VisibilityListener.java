/*
 * Forwards viewability results to the ad web view as an onAdVisibilityChanged event.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class VisibilityListener implements EventListener2 {
    private final AdWebView2 webView;

    public VisibilityListener(AdWebView2 webView) {
        this.webView = webView;
    }

    @Override
    public final void onResult(ViewabilityState viewability_state) {
        AdWebView2 webViewBridge = this.webView;
        Map hashMap = new HashMap();
        // When fullyVisible is true, "true != true" is false and the value is "1"; any other state
        // gives "0".
        hashMap.put("isVisible", true != viewability_state.fullyVisible ? "0" : "1");
        webViewBridge.notifyMapEvent("onAdVisibilityChanged", hashMap);
    }
}
