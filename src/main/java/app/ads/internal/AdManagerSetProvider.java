package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the ad task's OnceLoader on the given executor (RootComponent's once-loader set). */
public final class AdManagerSetProvider implements Provider2<Binding<OnceLoader>> {
    private final Provider3<OnceLoader> loaderProvider;
    private final Provider3<Executor> executorProvider;

    public AdManagerSetProvider(Provider3<OnceLoader> loaderProvider, Provider3<Executor> executorProvider) {
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<OnceLoader> get() {
        return new Binding<>(this.loaderProvider.get(), this.executorProvider.get());
    }
}
