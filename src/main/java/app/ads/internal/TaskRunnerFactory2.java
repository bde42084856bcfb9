/*
 * Pairs the AdEventReporter from its provider with ThreadPools.defaultExecutor in a new Binding on
 * each get call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory2 implements Provider2 {

    private final Provider3<AdEventReporter> sourceProvider;

    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        AdEventReporter reporter= sourceProvider.get();
        ListeningExecutor listeningExecutor  = ThreadPools.defaultExecutor;

        // The shared default executor is checked with Checks.checkNotNullProvided before it goes
        // into the Binding.
        Checks.checkNotNullProvided(listeningExecutor);

        return new Binding<>(reporter,listeningExecutor);
    }

    public TaskRunnerFactory2(Provider3<AdEventReporter> sourceProvider, Provider3<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }
}
