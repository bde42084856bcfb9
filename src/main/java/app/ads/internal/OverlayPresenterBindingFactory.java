package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the ad task's overlay presenter (AdEventListener4) as an overlay listener, on the executor given. */
public final class OverlayPresenterBindingFactory implements Provider2<Binding<AdOverlayListener>> {
    private final Provider3<AdEventListener4> presenterProvider;
    private final Provider3<Executor> executorProvider;

    public OverlayPresenterBindingFactory(AdsModule module, Provider3<AdEventListener4> presenterProvider,
            Provider3<Executor> executorProvider) {
        this.presenterProvider = presenterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<AdOverlayListener> get() {
        return new Binding<>(this.presenterProvider.get(), this.executorProvider.get());
    }
}
