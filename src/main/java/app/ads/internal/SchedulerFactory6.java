package app.ads.internal;

public final class SchedulerFactory6 {
    public static final Binding<ValueProvider> create(ValueProvider mainThreadProvider) {
        return new Binding<>(mainThreadProvider, ThreadPools.uiExecutor);
    }
}
