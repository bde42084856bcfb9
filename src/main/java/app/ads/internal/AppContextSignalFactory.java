package app.ads.internal;

import android.content.Context;

/** Builds the memory-state signal (AppContextSignal) over the provided app context and executor. */
public final class AppContextSignalFactory implements Provider2<AppContextSignal> {
    private final Provider3<Context> contextProvider;
    private final Provider3<ListeningExecutor> executorProvider;

    public AppContextSignalFactory(Provider3<Context> contextProvider, Provider3<ListeningExecutor> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final AppContextSignal get() {
        return new AppContextSignal(this.contextProvider.get(), this.executorProvider.get());
    }
}
