package app.sdk.platform.services.internal.ads;

import app.ads.internal.Checks;
import app.ads.internal.KeyedScheduledOperation;
import app.ads.internal.ListenerDispatcher2;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ThreadPools;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The request's task chain builder, on the shared default executor and the provided scheduler,
 * reporting to the provided pipeline listener.
 */
public final class TokenSourceFactory implements Provider2<KeyedScheduledOperation> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<ScheduledExecutorService> schedulerProvider;
    private final Provider3<ListenerDispatcher2> listenerProvider;

    public TokenSourceFactory(Provider3<ListeningExecutor> executorProvider, Provider3<ScheduledExecutorService> schedulerProvider,
                              Provider3<ListenerDispatcher2> listenerProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final KeyedScheduledOperation get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new KeyedScheduledOperation(executor, this.schedulerProvider.get(), this.listenerProvider.get());
    }
}
