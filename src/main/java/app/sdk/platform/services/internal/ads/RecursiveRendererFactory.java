package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdsComponent;
import app.ads.internal.BundleRequester;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.RequestBuilder8;

/** ModuleHolder's "RecursiveRendererNative": a BundleRequester over the root's ad component. */
public final class RecursiveRendererFactory implements Provider2<BundleRequester> {
    private final Provider3<AdsComponent> componentProvider;
    private final Provider3<ActionModule> actionModuleProvider;
    private final Provider3<RequestBuilder8> requestBuilderProvider;
    private final Provider3<ListenerRegistry> dataSourceProvider;

    public RecursiveRendererFactory(Provider3<AdsComponent> componentProvider, Provider3<ActionModule> actionModuleProvider,
                                    Provider3<RequestBuilder8> requestBuilderProvider, Provider3<ListenerRegistry> dataSourceProvider) {
        this.componentProvider = componentProvider;
        this.actionModuleProvider = actionModuleProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final BundleRequester get() {
        return new BundleRequester(this.componentProvider.get(), this.actionModuleProvider.get(),
                this.requestBuilderProvider.get(), this.dataSourceProvider.get());
    }
}
