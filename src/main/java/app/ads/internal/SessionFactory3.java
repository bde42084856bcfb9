/*
 * Provider that builds a new LegacyHeaderRequest on each get call. It uses the shared
 * ThreadPools.defaultExecutor, a token and a ParamsLogger taken from their providers, and a
 * freshly constructed EventRecorder. The executor and recorder providers passed to the constructor
 * are held but not consulted by get. A null default executor fails Checks.checkNotNullProvided
 * before anything is built.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class SessionFactory3 implements Provider2 {
    private final Provider3<Executor> executorProvider;
    private final Provider3<Token> tokenProvider;
    private final Provider3<ParamsLogger> headerStoreProvider;
    private final Provider3<EventRecorder> recorderProvider;

    @Override
    public final Object get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new LegacyHeaderRequest(executor, tokenProvider.get(), headerStoreProvider.get(), new EventRecorder());
    }

    public SessionFactory3(Provider3<Executor> executorProvider, Provider3<Token> tokenProvider, Provider3<ParamsLogger> headerStoreProvider, Provider3<EventRecorder> recorderProvider) {
        this.executorProvider = executorProvider;
        this.tokenProvider = tokenProvider;
        this.headerStoreProvider = headerStoreProvider;
        this.recorderProvider = recorderProvider;
    }
}
