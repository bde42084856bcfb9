package app.ads.internal;

import java.util.concurrent.Executor;

/** Builds the signal source (UrlFutureSource) over a pending identifier string. */
public final class AsyncStringSignalFactory implements Provider2<UrlFutureSource> {
    private final Provider3<ListenableFuture<String>> futureProvider;
    private final Provider3<? extends Executor> executorProvider;

    public AsyncStringSignalFactory(Provider3<ListenableFuture<String>> futureProvider, Provider3<? extends Executor> executorProvider) {
        this.futureProvider = futureProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final UrlFutureSource get() {
        return new UrlFutureSource(this.futureProvider.get(), this.executorProvider.get());
    }
}
