/*
 * Wraps a message handler and passes each event on to it with the same map, using the fixed bridge
 * as the target in place of the incoming one. getHandler exposes the wrapped handler.
 */
package app.ads.internal;

import java.util.Map;

public final class ForwardingHandler
implements MessageHandler {
    private final MessageHandler<? super ListenableWebView> handler;
    public final WebViewBridge2 delegateHandler;

    public static MessageHandler getHandler(ForwardingHandler forwardingHandler) {
        return forwardingHandler.handler;
    }

    @Override
    public final void handleEvent(Object target, Map map) {
        // The cast still requires an AdWebView2 target and throws ClassCastException before
        // forwarding otherwise.
        AdWebView2 webView = (AdWebView2) target;
        this.handler.handleEvent(this.delegateHandler, map);
    }

    public ForwardingHandler(WebViewBridge2 webViewBridge2, MessageHandler messageHandler) {
        this.delegateHandler = webViewBridge2;
        this.handler = messageHandler;
    }
}
