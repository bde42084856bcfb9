/*
 * Supplies a Binding that pairs a freshly fetched SchedulerConfig with the shared UI executor.
 */
package app.ads.internal;

public final class ProvideBxFactory implements Provider2 {
    private final SchedulerFactory6 schedulerFactory;
    private final Provider3<SchedulerConfig> provider;

    public ProvideBxFactory(SchedulerFactory6 schedulerFactory, Provider3<SchedulerConfig> provider) {
        this.schedulerFactory = schedulerFactory;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The config provider is queried again on every get, while the executor is always
        // ThreadPools.uiExecutor.
        SchedulerConfig schedulerConfig = provider.get();
        return new Binding<>(schedulerConfig, ThreadPools.uiExecutor);
    }

}
