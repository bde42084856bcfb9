/*
 * Message handler that switches playback on or off for an AdWebView2 based on start and stop keys.
 */
package app.ads.internal;

import java.util.Map;

public final class PlaybackEventHandler implements MessageHandler {
    @Override   // MessageHandler
    public final void handleEvent(Object obj, Map map) {
        AdWebView2 adWebViewHost = (AdWebView2) obj;
        if (map.keySet().contains("start")) {
            adWebViewHost.setPlaybackActive(true);
        }
        // Checked after start, so a map holding both keys leaves playback inactive.
        if (map.keySet().contains("stop")) {
            adWebViewHost.setPlaybackActive(false);
        }
    }
}
