/*
 * Produces a Binding that pairs one of two reporters with ThreadPools.defaultExecutor, choosing
 * the reporter from a boolean config flag read on every get call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorSelectingProvider implements Provider2 {
    private final Provider3<Executor> executorProvider;
    private final Provider3<AdEventReporter2> flagsProvider;
    private final Provider3<ImpressionReporter> legacyDispatcherProvider;

    public ExecutorSelectingProvider(Provider3<ImpressionReporter> oc, Provider3<Executor> oc2, Provider3<AdEventReporter2> oc3) {
        this.legacyDispatcherProvider = oc;
        this.executorProvider = oc2;
        this.flagsProvider = oc3;
    }

    @Override // app.ads.internal.Provider2
    public final Object get() {
        Binding binding;
        // Both reporters are resolved before the flag is read, so each provider's get runs even
        // when its reporter goes unused.
        ImpressionReporter legacyDispatcher = this.legacyDispatcherProvider.get();
        ListeningExecutor listeningExecutor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(listeningExecutor);
        AdEventReporter2 adEventReporter2 = this.flagsProvider.get();
        SignalKeys<Boolean> booleanFlag = ConfigKeys.reporterBindingEnabled;
        // When the flag is true, the AdEventReporter2 is bound. When it is false, the legacy
        // ImpressionReporter is bound. The executor is the same either way.
        if (ConfigManager.getInstance().get(booleanFlag).booleanValue()) {
            binding = new Binding(adEventReporter2, listeningExecutor);
        } else {
            binding = new Binding(legacyDispatcher, listeningExecutor);
        }
        return binding;
    }
}
