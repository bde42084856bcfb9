/*
 * Handles an httpTrack message by reading a URL from the message map and sending a ping to it with
 * the host web view's context and config; with no URL it only logs a warning.
 */
package app.ads.internal;

import ads.compat.PingSender;

import java.util.Map;

public final class  HttpTrackHandler implements MessageHandler {
    public static final MessageHandler INSTANCE = new HttpTrackHandler();

    private HttpTrackHandler() {
    }

    @Override
    public final void handleEvent(Object obj, Map map) {
        AdWebView2 host = (AdWebView2) obj;
        MessageHandler<AdWebView2> messageHandler = AdUrls.openableIntentsHandler;
        String str = (String) map.get("");
        if (str == null) {
            Logger3.warn("URL missing from httpTrack GMSG.");
            return;
        }
        new PingSender(host.getContext(), host.getConfig().OooooOo, str).submit();
    }
}
