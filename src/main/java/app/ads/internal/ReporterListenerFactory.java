/*
 * Provider that, on each get, pairs the current AdEventReporter with ThreadPools.defaultExecutor
 * in a new Binding.
 */
package app.ads.internal;

public final class ReporterListenerFactory implements Provider2 {
    private final AdsModule module;
    private final Provider3<AdEventReporter> reporterProvider;

    public ReporterListenerFactory(AdsModule module, Provider3<AdEventReporter> reporterProvider) {
        this.module = module;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        AdEventReporter reporter = this.reporterProvider.get();
        // The executor is fixed here rather than taken from an injected provider.
        return new Binding<>(reporter, ThreadPools.defaultExecutor);
    }
}
