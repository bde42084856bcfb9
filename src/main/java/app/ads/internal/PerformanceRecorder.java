package app.ads.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named time marks of one ad (PerformanceMarker.mark writes them), in the order they were taken.
 */
public final class PerformanceRecorder {
    private final Map<String, Long> marks = new LinkedHashMap<>();

    public synchronized void record(String name, long elapsedMs) {
        marks.put(name, elapsedMs);
    }

    public synchronized Map<String, Long> getMarks() {
        return new LinkedHashMap<>(marks);
    }
}
