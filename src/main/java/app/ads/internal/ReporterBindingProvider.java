/*
 * Supplies a Binding that pairs an event reporter with the default thread-pool executor. Both
 * reporters are fetched from their providers on every call, and a boolean config flag decides
 * which one ends up in the binding.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ReporterBindingProvider implements Provider2 {
    private final Provider3<Executor> executorProvider;
    private final Provider3<ImpressionReporter> impressionReporterProvider;
    private final Provider3<AdEventReporter2> adEventReporterProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        ImpressionReporter impressionReporter = this.impressionReporterProvider.get();
        // The executor comes from ThreadPools.defaultExecutor and is checked as non-null before
        // either reporter is read from its provider.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        Provider3<AdEventReporter2> provider = this.adEventReporterProvider;
        AdEventReporter2 adEventReporter2 = provider.get();
        SignalKeys<Boolean> flag = SignalKeyConstants.useEventReporter;
        // The flag decides which reporter is bound
        return ConfigManager.getInstance().get(flag).booleanValue() ? new Binding<>(adEventReporter2, executor) : new Binding<>(impressionReporter, executor);
    }

    public ReporterBindingProvider(Provider3<ImpressionReporter> impressionReporterProvider, Provider3<Executor> executorProvider, Provider3<AdEventReporter2> adEventReporterProvider) {
        this.impressionReporterProvider = impressionReporterProvider;
        this.executorProvider = executorProvider;
        this.adEventReporterProvider = adEventReporterProvider;
    }
}
