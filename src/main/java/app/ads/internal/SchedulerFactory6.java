package app.ads.internal;

public final class SchedulerFactory6 {
    public static final Binding<ValueProvider> create(ValueProvider mainThreadProvider) {
        return new Binding<>(mainThreadProvider, ThreadPools.uiExecutor);
    }

    /** The ad's timing listener as the device module's network listener, on the UI executor as this module's bindings. */
    public static Binding<AdLoadCallback> networkListener(AdIdentity identity) {
        return new Binding<>(identity, ThreadPools.uiExecutor);
    }
}
