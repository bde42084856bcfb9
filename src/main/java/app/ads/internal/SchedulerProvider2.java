/*
 * Chooses which service to pair with the shared default executor: a ConfigManager flag picks
 * either the ReactorService or the AudioFocusManager, and the chosen one is returned inside a
 * Binding.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements Provider2 {
    private final Provider3<AudioFocusManager> schedulerFactory;
    private final Provider3<Executor> executorFactory;
    private final Provider3<ReactorService> reactorFactory;

    public SchedulerProvider2(Provider3<AudioFocusManager> schedulerFactory, Provider3<Executor> executorFactory, Provider3<ReactorService> reactorFactory) {
        this.schedulerFactory = schedulerFactory;
        this.executorFactory = executorFactory;
        this.reactorFactory = reactorFactory;
    }

    @Override
    public final Object get() {
        // Both factories are asked for an instance before the flag is read, so every get call
        // builds both services whichever one is chosen.
        AudioFocusManager schedulerService = schedulerFactory.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(executor);
        ReactorService internalService =
                reactorFactory.get();
        SignalKeys<Boolean> signalKey = SignalKeyConstants.useReactor;
        // The useReactor flag is read anew on each call, so later calls can return a different
        // service type.
        return ConfigManager.getInstance().get(signalKey) ? new Binding<>(internalService, executor)
                : new Binding<>(schedulerService, executor);
    }
}
