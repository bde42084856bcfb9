/*
 * Runnable that holds the details of a finished precache and, when run, builds a map with event
 * "precacheComplete", the source, the cached source and the total duration, then passes it to the
 * bridge as an "onPrecacheEvent".
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheCompleteNotifier implements Runnable {
    public final AbstractAdEventBridge dispatcher;
    public final String src;
    public final String cachedSrc;
    public final long totalDuration;

    public PrecacheCompleteNotifier(AbstractAdEventBridge abstractAdEventBridge, String str, String str2, long j) {
        this.dispatcher = abstractAdEventBridge;
        this.src = str;
        this.cachedSrc = str2;
        this.totalDuration = j;
    }

    @Override
    public final void run() {
        Map hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // The duration goes in as a decimal string, for example 1500 becomes "1500", so every
        // value in the map is a string.
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        AbstractAdEventBridge.notifyPrecacheEvent(this.dispatcher, "onPrecacheEvent", hashMap);
    }
}
