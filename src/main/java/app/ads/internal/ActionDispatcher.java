/*
 * Treats the message map's keys as a command for the web view's video controller: the first of
 * "start", "stop" or "cancel" present is run, and a map with none of them does nothing.
 */
package app.ads.internal;

import java.util.Map;

public final class ActionDispatcher implements MessageHandler {
    @Override
    public final void handleEvent(Object obj, Map map) {
        // obj must be an AdWebView2, or this cast throws ClassCastException.
        AdWebView2 webView = (AdWebView2) obj;
        if (map.keySet().contains("start")) {
            webView.getVideoController().start();
        }
        else if (map.keySet().contains("stop")) {
            webView.getVideoController().stop();
        }
        else if (map.keySet().contains("cancel")) {
            webView.getVideoController().cancel();
        }
    }
}
