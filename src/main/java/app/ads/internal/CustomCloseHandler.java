package app.ads.internal;

import java.util.Map;

/**
 * A {@link MessageHandler} that allows the use of custom close if declared in an ad.
 */
public final class CustomCloseHandler implements MessageHandler {
    @Override
    public final void handleEvent(Object entity, Map t) {
        AdWebView2 webView = (AdWebView2) entity;
        webView.setCustomClose("1".equals(t.get("custom_close")));
    }
}
