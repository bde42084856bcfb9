package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new ContextInfoSignalSource from its providers on each call. */
public final class ContextInfoSignalSourceProvider implements Provider2<ContextInfoSignalSource> {
    private final Provider3<? extends ContextHelper> helper;
    private final Provider3<? extends ListeningExecutor> executor;
    private final Provider3<?> context;

    public ContextInfoSignalSourceProvider(Provider3<? extends ContextHelper> helper, Provider3<? extends ListeningExecutor> executor, Provider3<?> context) {
        this.helper = helper;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ContextInfoSignalSource get() {
        return new ContextInfoSignalSource(helper.get(), executor.get(), (Context) context.get(), null);
    }
}
