package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the ad inspector controller as a close callback, run on the given executor. */
public final class BannerLoaderFactory implements Provider2<Binding<CloseCallback>> {
    private final Provider3<AdInspectorController> controllerProvider;
    private final Provider3<Executor> executorProvider;

    public BannerLoaderFactory(Provider3<AdInspectorController> controllerProvider, Provider3<Executor> executorProvider) {
        this.controllerProvider = controllerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<CloseCallback> get() {
        return new Binding<>(this.controllerProvider.get(), this.executorProvider.get());
    }
}
