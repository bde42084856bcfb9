package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the ad task's session listener (an AdOverlayListener) on the given executor. */
public final class AdPrivacyProvider implements Provider2<Binding<AdOverlayListener>> {
    private final Provider3<MediationAdapterDispatcher> listenerProvider;
    private final Provider3<Executor> executorProvider;

    public AdPrivacyProvider(Provider3<MediationAdapterDispatcher> listenerProvider, Provider3<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<AdOverlayListener> get() {
        return new Binding<>(this.listenerProvider.get(), this.executorProvider.get());
    }
}
