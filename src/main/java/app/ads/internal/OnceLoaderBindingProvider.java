package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the once loader into the signal notifier's set. */
public final class OnceLoaderBindingProvider implements Provider2 {
    private final Provider3<OnceLoader> loaderProvider;
    private final Provider3<Executor> executorProvider;

    public OnceLoaderBindingProvider(Provider3<OnceLoader> loaderProvider, Provider3<Executor> executorProvider) {
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(loaderProvider.get(), executorProvider.get());
    }
}
