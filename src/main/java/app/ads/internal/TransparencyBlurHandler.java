/*
 * Handles a web message that sets background transparency and blur on an ad web view.
 */
package app.ads.internal;

import java.util.Map;

public final class TransparencyBlurHandler implements MessageHandler {
    private final ToggleState blurController;

    public TransparencyBlurHandler(ToggleState toggleState, byte[] bArr) {
        this.blurController = toggleState;
    }

    @Override
    public final void handleEvent(Object webBridge, Map params) {
        AdWebView2 adWebView2 = (AdWebView2) webBridge;
        // Only the exact string "1" counts as true, and any other value or a missing key means
        // false.
        boolean equals = "1".equals(params.get("transparentBackground"));
        boolean equals2 = "1".equals(params.get("blur"));
        // A missing or unparsable blurRadius leaves the radius at 0 and still applies the other
        // settings. For example, "abc" logs the error and sets blur with radius 0.
        float f = 0.0f;
        try {
            if (params.get("blurRadius") != null) {
                f = Float.parseFloat((String) params.get("blurRadius"));
            }
        } catch (NumberFormatException e) {
            Logger3.error("Fail to parse float", e);
        }
        this.blurController.setOverride(equals);
        this.blurController.setMute(equals2, f);
        adWebView2.setTransparentBackground(equals);
    }
}
