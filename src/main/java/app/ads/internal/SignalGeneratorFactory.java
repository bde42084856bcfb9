/*
 * Provider that builds a new RequestSignalGenerator on each get, from an ad core, an executor and
 * a scheduler pulled from its three providers.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class SignalGeneratorFactory implements Provider2 {
    private final Provider3<AdAdapter> adapterProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<Scheduler> taskProvider;

    @Override
    public final Object get() {
        // The adapter provider is cast to ContextProvider, so any other Provider3 implementation
        // fails here with ClassCastException.
        return new RequestSignalGenerator(((ContextProvider)this.adapterProvider).getAdCore(), this.executorProvider.get(), this.taskProvider.get());
    }

    public SignalGeneratorFactory(Provider3<AdAdapter> adapterProvider, Provider3<Executor> executorProvider, Provider3<Scheduler> taskProvider) {
        this.adapterProvider = adapterProvider;
        this.executorProvider = executorProvider;
        this.taskProvider = taskProvider;
    }
}
