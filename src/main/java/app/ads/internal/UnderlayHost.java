package app.ads.internal;

import java.util.Map;

/**
 * The ad web view as host of the video underlay (VideoUnderlayController, zzbdf): its performance
 * record, the time mark the underlay's marks count from, the underlay state, and the page events
 * the underlay sends.
 */
public interface UnderlayHost {
    PerformanceData getPerformanceData();

    PerformanceMarker getBaseMarker();

    void setUnderlayState(boolean state);

    void notifyMapEvent(String name, Map<String, ?> params);
}
