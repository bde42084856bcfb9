package app.sdk.platform.services.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.internal.AdAdapter;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ViewCache;

/**
 * ModuleHolder's native assembler. Of its ten inputs the assembler reads the view cache, the executor and the template;
 * the context, auth provider, version info, loader components, client config, request and scheduler are not handed
 * on (chosen: the assembly reads the response's JSON and needs none of them).
 */
public final class NativeAssemblerFactory implements Provider2<NativeAssembler> {
    private final Provider3<ViewCache> viewCacheProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<NativeTemplate> templateProvider;

    public NativeAssemblerFactory(Provider3<Context> contextProvider, Provider3<ViewCache> viewCacheProvider,
                                  Provider3 authProvider, Provider3 versionInfoProvider, Provider3 loaderComponentsProvider,
                                  Provider3 clientConfigProvider, Provider3<Executor> executorProvider,
                                  Provider3<AdAdapter> requestProvider, Provider3<NativeTemplate> templateProvider,
                                  Provider3<ScheduledExecutorService> schedulerProvider) {
        this.viewCacheProvider = viewCacheProvider;
        this.executorProvider = executorProvider;
        this.templateProvider = templateProvider;
    }

    @Override
    public final NativeAssembler get() {
        return new NativeAssembler(this.viewCacheProvider.get(), this.executorProvider.get(), this.templateProvider.get());
    }
}
