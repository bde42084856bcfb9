package app.ads.internal;

public final class SchedulerFactory6 {
    public static final ExecutorPair<AdLoadCallback> create(ValueProvider mainThreadProvider) {
        return new ExecutorPair<>(mainThreadProvider, ThreadPools.uiExecutor);
    }
}
