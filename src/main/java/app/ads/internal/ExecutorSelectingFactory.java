/*
 * Builds a Binding that pairs a handler with ThreadPools.defaultExecutor. The useAlternateHandler
 * config flag, read on each get, picks the EventProcessor over the TaskTimingTracker. Each call
 * builds a new Binding.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorSelectingFactory implements Provider2 {

    private final Provider3<TaskTimingTracker> defaultHandlerProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<EventProcessor> alternateHandlerProvider;

    @Override
    public final Object get() {
        // Both handler providers are called before the flag is checked, so both instances are
        // obtained on every get.
        TaskTimingTracker instance = this.defaultHandlerProvider.get();
        
        // The executor always comes from ThreadPools, never from the executorProvider field.
        ListeningExecutor listeningExecutor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(listeningExecutor);
        
        EventProcessor instance2 = this.alternateHandlerProvider.get();
        SignalKeys<Boolean> alternateFlag = SignalKeyConstants.useAlternateHandler;
        if ((ConfigManager.getInstance().get(alternateFlag).booleanValue())) {
            return new Binding<>(instance2, listeningExecutor);
        } else {
            return new Binding<>(instance, listeningExecutor);
        }
    }

    public ExecutorSelectingFactory(Provider3<TaskTimingTracker> defaultHandlerProvider, Provider3<Executor> executorProvider, Provider3<EventProcessor> alternateHandlerProvider) {
        this.defaultHandlerProvider = defaultHandlerProvider;
        // executorProvider 안 쓰임.
        this.executorProvider = executorProvider;
        this.alternateHandlerProvider = alternateHandlerProvider;
    }

}
