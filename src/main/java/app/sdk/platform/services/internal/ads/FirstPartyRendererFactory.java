package app.sdk.platform.services.internal.ads;

import java.util.concurrent.Executor;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/**
 * ModuleHolder's first-party native renderer over the component, the background executor and the native ad builder.
 * The module's native JavaScript engine pool (ModuleFactory.firstPartyConfig) is not handed on (chosen: the assembly
 * reads the response's JSON directly).
 */
public final class FirstPartyRendererFactory implements Provider2<FirstPartyRenderer> {
    private final Provider3<ComponentFactory> componentProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<NativeAdBuilder> builderProvider;

    public FirstPartyRendererFactory(Provider3<ComponentFactory> componentProvider, Provider3<Executor> executorProvider,
                                     Provider3<NativeAdBuilder> builderProvider, Provider3 enginePoolProvider) {
        this.componentProvider = componentProvider;
        this.executorProvider = executorProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final FirstPartyRenderer get() {
        return new FirstPartyRenderer(this.componentProvider.get(), this.executorProvider.get(), this.builderProvider.get());
    }
}
