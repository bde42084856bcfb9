/*
 * Acts as a provider that builds a new AdRequestLoader on every get. The loader's context,
 * executor, AdsComponent, loader and RequestHelper come from the injected providers.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentFactory5 implements Provider2 {
    private final Provider3<Context> contextSource;
    private final Provider3<Executor> executorSource;
    private final Provider3<AdsComponent> schedulerSource;
    private final Provider3<RequestResponseLoader<AbstractRequestFactory, NativeAdViewState>> signalsSource;
    private final Provider3<RequestHelper> storageSource;
    private final Provider3<AdRequestBuilder9> utilitySource;

    @Override
    public final Object get() {
        // signalsSource is cast to LoaderProvider, so any other Provider3 kind makes get throw
        // ClassCastException. The last argument is always a freshly built AdRequestBuilder9.
        AdRequestLoader AdComponentBundle = new AdRequestLoader(
                contextSource.get(),
                executorSource.get(),
                schedulerSource.get(),
                ((LoaderProvider) signalsSource).get(),
                storageSource.get(),
                new AdRequestBuilder9());
        return AdComponentBundle;
    }

    /**
     * Only stores the providers; nothing is fetched until get is called.
     */
    public ComponentFactory5(
            Provider3<Context> ContextSource,
            Provider3<Executor> BackgroundExecutorSource,
            Provider3<AdsComponent> AdsComponentSource,
            Provider3<RequestResponseLoader<AbstractRequestFactory, NativeAdViewState>> ComponentLoaderSource,
            Provider3<RequestHelper> RequestHelperSource,
            Provider3<AdRequestBuilder9> AdRequestBuilder9Source) {
        contextSource = ContextSource;
        executorSource = BackgroundExecutorSource;
        schedulerSource = AdsComponentSource;
        signalsSource = ComponentLoaderSource;
        storageSource = RequestHelperSource;
        utilitySource = AdRequestBuilder9Source;
    }

}
