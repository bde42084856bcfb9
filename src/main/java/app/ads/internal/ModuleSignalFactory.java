package app.ads.internal;

import android.content.Context;

/** Builds the measurement-identifier signal source (SignalsSupplier) of a request's signal set. */
public final class ModuleSignalFactory implements Provider2<SignalsSupplier> {
    private final Provider3<AdsFirebaseBridge> bridgeProvider;
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;

    public ModuleSignalFactory(Provider3<AdsFirebaseBridge> bridgeProvider, Provider3<ListeningExecutor> executorProvider,
            Provider3<Context> contextProvider) {
        this.bridgeProvider = bridgeProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final SignalsSupplier get() {
        return new SignalsSupplier(this.bridgeProvider.get(), this.executorProvider.get(), this.contextProvider.get());
    }
}
