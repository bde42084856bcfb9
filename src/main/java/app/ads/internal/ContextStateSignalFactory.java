package app.ads.internal;

import android.content.Context;

/** Builds the audio-state collector of the signal set on the shared default executor. */
public final class ContextStateSignalFactory implements Provider2<AudioStateProvider> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;

    public ContextStateSignalFactory(Provider3<ListeningExecutor> executorProvider, Provider3<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final AudioStateProvider get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new AudioStateProvider(executor, contextProvider.get());
    }
}
