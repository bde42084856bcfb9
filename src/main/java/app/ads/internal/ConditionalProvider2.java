/*
 * Builds a Binding that pairs an event reporter with the shared default executor, and a config
 * flag chooses which reporter is used. The flag is read on every get call, so results can differ
 * between calls.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ConditionalProvider2 implements Provider2 {
    private final Provider3<ImpressionReporter> impressionReporterProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<AdEventReporter2> adEventReporterProvider;

    
    public ConditionalProvider2(Provider3<ImpressionReporter> impressionReporterProvider, Provider3<Executor> executorProvider, Provider3<AdEventReporter2> adEventReporterProvider) {
        this.impressionReporterProvider = impressionReporterProvider;
        this.executorProvider = executorProvider;
        this.adEventReporterProvider = adEventReporterProvider;
    }

    @Override
    public final Object get() {
        ImpressionReporter impressionReporter = impressionReporterProvider.get();
        // The executor comes from ThreadPools.defaultExecutor. It is passed to
        // Checks.checkNotNullProvided before it is used.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // Both reporter providers are queried on every call, before the flag is read, whichever
        // reporter ends up being returned.
        AdEventReporter2 adEventReporter = adEventReporterProvider.get();
        // A config flag decides which reporter is paired with the executor
        if (ConfigManager.getInstance().get(ConfigKeys.useAdEventReporter).booleanValue()) {
            return new Binding<>(adEventReporter, executor);
        }

        return new Binding<>(impressionReporter, executor);
    }

}
