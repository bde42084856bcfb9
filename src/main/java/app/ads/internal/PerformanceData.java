package app.ads.internal;

/**
 * The performance record an ad web view keeps (UnderlayHost.getPerformanceData).
 */
public final class PerformanceData {
    private final PerformanceRecorder recorder = new PerformanceRecorder();

    public PerformanceRecorder getRecorder() {
        return recorder;
    }
}
