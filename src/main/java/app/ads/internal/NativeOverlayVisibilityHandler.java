/*
 * Singleton handler that logs and shows the target web view's view, ignoring the event map.
 */
package app.ads.internal;

import java.util.Map;

public final class NativeOverlayVisibilityHandler implements MessageHandler {
    public static final MessageHandler INSTANCE = new NativeOverlayVisibilityHandler();

    private NativeOverlayVisibilityHandler() {
    }

    @Override
    public final void handleEvent(Object target, Map map) {
        AdWebView2 webView = (AdWebView2) target;
        Logger3.debug("Show native ad policy validator overlay.");
        // 0 is View.VISIBLE. The target must be an AdWebView2, or the cast fails.
        webView.getView().setVisibility(0);
    }
}
