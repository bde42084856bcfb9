package app.sdk.platform.services.internal.ads;

import java.util.concurrent.Executor;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/** ModuleHolder's native custom-asset loader over the background executor and the native assembler. */
public final class NativeAssetLoaderFactory implements Provider2<NativeAssetLoader> {
    private final Provider3<Executor> executorProvider;
    private final Provider3<NativeAssembler> assemblerProvider;

    public NativeAssetLoaderFactory(Provider3<Executor> executorProvider, Provider3<NativeAssembler> assemblerProvider) {
        this.executorProvider = executorProvider;
        this.assemblerProvider = assemblerProvider;
    }

    @Override
    public final NativeAssetLoader get() {
        return new NativeAssetLoader(this.executorProvider.get(), this.assemblerProvider.get());
    }
}
