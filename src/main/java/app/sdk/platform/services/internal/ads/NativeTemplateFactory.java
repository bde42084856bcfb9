package app.sdk.platform.services.internal.ads;

import java.util.concurrent.Executor;

import app.ads.internal.AdAdapter;
import app.ads.internal.AdViewFactory;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/** ModuleHolder's native template: the request, the module's executor and the ad web view factory. */
public final class NativeTemplateFactory implements Provider2<NativeTemplate> {
    private final Provider3<AdAdapter> requestProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<AdViewFactory> viewFactoryProvider;

    public NativeTemplateFactory(Provider3<AdAdapter> requestProvider, Provider3<Executor> executorProvider,
                                 Provider3<AdViewFactory> viewFactoryProvider) {
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    @Override
    public final NativeTemplate get() {
        return new NativeTemplate(this.requestProvider.get(), this.executorProvider.get(), this.viewFactoryProvider.get());
    }
}
