package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Builds a new AppIdSignalSource from its providers on each call. */
public final class AppIdSignalSourceProvider implements Provider2<AppIdSignalSource> {
    private final Provider3<? extends RequestHelper> helper;
    private final Provider3<? extends ListeningExecutor> executor;
    private final Provider3<String> appId;

    public AppIdSignalSourceProvider(Provider3<? extends RequestHelper> helper, Provider3<? extends ListeningExecutor> executor, Provider3<String> appId) {
        this.helper = helper;
        this.executor = executor;
        this.appId = appId;
    }

    @Override
    public final AppIdSignalSource get() {
        return new AppIdSignalSource(helper.get(), executor.get(), appId.get(), null);
    }
}
