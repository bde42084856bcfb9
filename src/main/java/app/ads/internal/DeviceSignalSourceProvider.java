package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new DeviceSignalSource from its providers on each call. */
public final class DeviceSignalSourceProvider implements Provider2<DeviceSignalSource> {
    private final Provider3<? extends DeviceInfoHelper> helper;
    private final Provider3<?> context;
    private final Provider3<?> scheduler;
    private final Provider3<? extends ListeningExecutor> executor;
    private final Provider3<Integer> uid;

    public DeviceSignalSourceProvider(Provider3<? extends DeviceInfoHelper> helper, Provider3<?> context, Provider3<?> scheduler, Provider3<? extends ListeningExecutor> executor, Provider3<Integer> uid) {
        this.helper = helper;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.uid = uid;
    }

    @Override
    public final DeviceSignalSource get() {
        return new DeviceSignalSource(helper.get(), (Context) context.get(), (ScheduledExecutorService) scheduler.get(), executor.get(), uid.get(), null);
    }
}
