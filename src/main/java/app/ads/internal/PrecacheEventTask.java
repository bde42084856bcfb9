/*
 * Packages a finished precache as an event map with the keys event, src, cachedSrc and totalBytes,
 * and passes it to the bridge under the name onPrecacheEvent when run.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheEventTask implements Runnable {

    public final AbstractAdEventBridge webBridge;
    public final String sourceUrl;
    public final String cachedUrl;
    public final int totalBytes;

    public PrecacheEventTask(AbstractAdEventBridge webBridge, String sourceUrl, String cachedUrl, int totalBytes) {
        this.webBridge = webBridge;
        this.sourceUrl = sourceUrl;
        this.cachedUrl = cachedUrl;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        final Map<String, String> event = new HashMap<>();
        event.put("event", "precacheComplete");
        event.put("src", sourceUrl);
        event.put("cachedSrc", cachedUrl);
        // The byte count goes out as a decimal string, so 2048 becomes "2048".
        event.put("totalBytes", Integer.toString(totalBytes));
        AbstractAdEventBridge.notifyPrecacheEvent(webBridge, "onPrecacheEvent", event);
    }

}
