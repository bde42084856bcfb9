package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new AppContextSignalSource from its providers on each call. */
public final class AppContextSignalSourceProvider implements Provider2<AppContextSignalSource> {
    private final Provider3<? extends AppContextHelper> helper;
    private final Provider3<?> context;
    private final Provider3<String> appId;
    private final Provider3<? extends ListeningExecutor> executor;

    public AppContextSignalSourceProvider(Provider3<? extends AppContextHelper> helper, Provider3<?> context, Provider3<String> appId, Provider3<? extends ListeningExecutor> executor) {
        this.helper = helper;
        this.context = context;
        this.appId = appId;
        this.executor = executor;
    }

    @Override
    public final AppContextSignalSource get() {
        return new AppContextSignalSource(helper.get(), (Context) context.get(), appId.get(), executor.get());
    }
}
