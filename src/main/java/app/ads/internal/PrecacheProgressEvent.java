/*
 * Runnable that sends one precache progress event to an ad event bridge. run builds a string map
 * holding the source, the cached source and the byte counts, then passes it to the bridge as
 * onPrecacheEvent.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheProgressEvent implements Runnable {
    public final AbstractAdEventBridge bridge;
    public final String src;
    public final String cachedSrc;
    public final int bytesLoaded;
    public final int totalBytes;

    @Override
    public final void run() {
        Map map = new HashMap();
        map.put("event", "precacheProgress");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        // Counts are sent as decimal strings, so 512 bytes loaded of 2048 become "512" and "2048".
        map.put("bytesLoaded", Integer.toString(this.bytesLoaded));
        map.put("totalBytes", Integer.toString(this.totalBytes));
        // cacheReady is always "0" for events sent by this runnable.
        map.put("cacheReady", "0");
        AbstractAdEventBridge.notifyPrecacheEvent(this.bridge, "onPrecacheEvent", map);
    }

    public PrecacheProgressEvent(AbstractAdEventBridge bridge, String src, String cachedSrc, int bytesLoaded, int totalBytes, boolean z) {
        this.bridge = bridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
    }
}
