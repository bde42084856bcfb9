package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new EnvironmentSignalSource from its providers on each call. */
public final class EnvironmentSignalSourceProvider implements Provider2<EnvironmentSignalSource> {
    private final Provider3<? extends DeviceInfoHelper> helper;
    private final Provider3<Integer> uid;
    private final Provider3<?> context;
    private final Provider3<?> environment;
    private final Provider3<?> scheduler;
    private final Provider3<? extends ListeningExecutor> executor;

    public EnvironmentSignalSourceProvider(Provider3<? extends DeviceInfoHelper> helper, Provider3<Integer> uid, Provider3<?> context, Provider3<?> environment, Provider3<?> scheduler, Provider3<? extends ListeningExecutor> executor) {
        this.helper = helper;
        this.uid = uid;
        this.context = context;
        this.environment = environment;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final EnvironmentSignalSource get() {
        return new EnvironmentSignalSource(helper.get(), uid.get(), (Context) context.get(), (SignalEnvironment) environment.get(), (ScheduledExecutorService) scheduler.get(), executor.get(), null);
    }
}
