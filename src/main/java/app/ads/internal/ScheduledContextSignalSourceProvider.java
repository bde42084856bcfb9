package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new ScheduledContextSignalSource from its providers on each call. */
public final class ScheduledContextSignalSourceProvider implements Provider2<ScheduledContextSignalSource> {
    private final Provider3<? extends ScheduledHelper> helper;
    private final Provider3<?> scheduler;
    private final Provider3<?> context;

    public ScheduledContextSignalSourceProvider(Provider3<? extends ScheduledHelper> helper, Provider3<?> scheduler, Provider3<?> context) {
        this.helper = helper;
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public final ScheduledContextSignalSource get() {
        return new ScheduledContextSignalSource(helper.get(), (ScheduledExecutorService) scheduler.get(), (Context) context.get(), null);
    }
}
