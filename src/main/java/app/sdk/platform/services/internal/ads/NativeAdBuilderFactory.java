package app.sdk.platform.services.internal.ads;

import java.util.concurrent.Executor;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/** ModuleHolder's first-party native ad builder over the background executor, the assembler and the asset loader. */
public final class NativeAdBuilderFactory implements Provider2<NativeAdBuilder> {
    private final Provider3<Executor> executorProvider;
    private final Provider3<NativeAssembler> assemblerProvider;
    private final Provider3<NativeAssetLoader> assetLoaderProvider;

    public NativeAdBuilderFactory(Provider3<Executor> executorProvider, Provider3<NativeAssembler> assemblerProvider,
                                  Provider3<NativeAssetLoader> assetLoaderProvider) {
        this.executorProvider = executorProvider;
        this.assemblerProvider = assemblerProvider;
        this.assetLoaderProvider = assetLoaderProvider;
    }

    @Override
    public final NativeAdBuilder get() {
        return new NativeAdBuilder(this.executorProvider.get(), this.assemblerProvider.get(), this.assetLoaderProvider.get());
    }
}
