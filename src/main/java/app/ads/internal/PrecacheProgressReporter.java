/*
 * Captures one snapshot of media precache progress and, when run, reports it through an
 * AbstractAdEventBridge as an onPrecacheEvent. The constructor only stores the values. run
 * converts each value into a string entry of a fresh map, so the snapshot can be handed to another
 * thread and reported later.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the current precache progress as an onPrecacheEvent.
 */
public final class PrecacheProgressReporter implements Runnable {
    public final AbstractAdEventBridge reporter;
    public final String sourceUrl;
    public final String cachedUrl;
    public final long bufferedDuration;
    public final long totalDuration;
    public final long loadedBytes;
    public final long cachedBytes;
    public final long totalBytes;
    public final boolean cacheReady;
    public final int playerCount;
    public final int preparedPlayerCount;

    @Override
    public final void run() {
        Map map = new HashMap();
        map.put("event", "precacheProgress");
        map.put("src", sourceUrl);
        map.put("cachedSrc", cachedUrl);
        // Durations and counts go out as decimal text, for example 1500 becomes "1500".
        map.put("bufferedDuration", Long.toString(bufferedDuration));
        map.put("totalDuration", Long.toString(totalDuration));
        SignalKeys<Boolean> qoeKey = SignalKeyConstants.PRECACHE_QOE_ENABLED;
        // The QoE byte counts and reportTime are added only when the PRECACHE_QOE_ENABLED setting
        // is true. reportTime is taken when run executes, not when the snapshot was built.
        if (ConfigManager.getInstance().get(qoeKey).booleanValue()) {
            map.put("qoeLoadedBytes", Long.toString(loadedBytes));
            map.put("qoeCachedBytes", Long.toString(cachedBytes));
            map.put("totalBytes", Long.toString(totalBytes));
            map.put("reportTime", Long.toString(ServiceLocator.getRequestFactory().currentTimeMillis()));
        }
        // Booleans are sent as digits: true becomes "1" and false becomes "0".
        map.put("cacheReady", true != cacheReady ? "0" : "1");
        map.put("playerCount", Integer.toString(playerCount));
        map.put("playerPreparedCount", Integer.toString(preparedPlayerCount));
        // The bridge receives the map under the event name onPrecacheEvent, while the map's own
        // event key marks it as precacheProgress.
        AbstractAdEventBridge.notifyPrecacheEvent(reporter, "onPrecacheEvent", map);
    }

    public PrecacheProgressReporter(AbstractAdEventBridge reporter, String sourceUrl, String cachedUrl, long bufferedDuration, long totalDuration, long loadedBytes, long cachedBytes, long totalBytes, boolean cacheReady, int playerCount, int preparedPlayerCount)
    {
        this.reporter = reporter;
        this.sourceUrl = sourceUrl;
        this.cachedUrl = cachedUrl;
        this.bufferedDuration = bufferedDuration;
        this.totalDuration = totalDuration;
        this.loadedBytes = loadedBytes;
        this.cachedBytes = cachedBytes;
        this.totalBytes = totalBytes;
        this.cacheReady = cacheReady;
        this.playerCount = playerCount;
        this.preparedPlayerCount = preparedPlayerCount;
    }
}
