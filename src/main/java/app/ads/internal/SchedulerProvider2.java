package app.ads.internal;

import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements InstanceFactory {
    private final InstanceProvider<AudioFocusManager> schedulerFactory;
    private final InstanceProvider<Executor> executorFactory;
    private final InstanceProvider<ReactorService> reactorFactory;

    public SchedulerProvider2(InstanceProvider<AudioFocusManager> schedulerFactory, InstanceProvider<Executor> executorFactory, InstanceProvider<ReactorService> reactorFactory) {
        this.schedulerFactory = schedulerFactory;
        this.executorFactory = executorFactory;
        this.reactorFactory = reactorFactory;
    }

    @Override
    public final Object get() {
        // Both services are fetched before the flag is read, so each factory runs on every call,
        // whichever one the binding keeps.
        AudioFocusManager schedulerService = schedulerFactory.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(executor);
        ReactorService internalService =
                reactorFactory.get();
        SignalKeys<Boolean> signalKey = SignalKeyConstants.useReactor;
        // The useReactor signal picks the bound service; both branches share the same executor.
        return ConfigManager.getInstance().get(signalKey) ? new Binding<>(internalService, executor)
                : new Binding<>(schedulerService, executor);
    }
}
