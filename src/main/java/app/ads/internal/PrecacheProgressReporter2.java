/*
 * Carries a snapshot of precache progress and, when run, reports it as a "precacheProgress" event
 * with the name "onPrecacheEvent" through AbstractAdEventBridge.notifyPrecacheEvent. Every value
 * is fixed at construction, so the report shows the state at capture time whenever the runnable
 * later runs.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheProgressReporter2 implements Runnable {

  public final AbstractAdEventBridge bridge;
  public final String src;
  public final String cachedSrc;
  public final int bytesLoaded;
  public final int totalBytes;
  public final long bufferedDuration;
  public final long totalDuration;
  public final boolean cacheReady;
  public final int playerCount;
  public final int playerPreparedCount;

  @Override
  public final void run() {
    // All values are sent as strings, so numbers are turned into decimal text.
    Map<String, String> data = new HashMap();
    data.put("event", "precacheProgress");
    data.put("src", src);
    data.put("cachedSrc", cachedSrc);
    data.put("bytesLoaded", Integer.toString(bytesLoaded));
    data.put("totalBytes", Integer.toString(totalBytes));
    data.put("bufferedDuration", Long.toString(bufferedDuration));
    data.put("totalDuration", Long.toString(totalDuration));
    // Booleans become "1" or "0", so a ready cache is sent as "1".
    data.put("cacheReady", true == cacheReady ? "1" : "0");
    data.put("playerCount", Integer.toString(playerCount));
    data.put("playerPreparedCount", Integer.toString(playerPreparedCount));

    AbstractAdEventBridge.notifyPrecacheEvent(bridge, "onPrecacheEvent", data);
  }

  public PrecacheProgressReporter2(AbstractAdEventBridge bridge, String src, String cachedSrc,
      int bytesLoaded, int totalBytes, long bufferedDuration, long totalDuration,
      boolean cacheReady, int playerCount, int playerPreparedCount) {
    this.bridge = bridge;
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.bytesLoaded = bytesLoaded;
    this.totalBytes = totalBytes;
    this.bufferedDuration = bufferedDuration;
    this.totalDuration = totalDuration;
    this.cacheReady = cacheReady;
    this.playerCount = playerCount;
    this.playerPreparedCount = playerPreparedCount;
  }
}
