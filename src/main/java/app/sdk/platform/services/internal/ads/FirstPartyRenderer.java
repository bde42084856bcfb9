package app.sdk.platform.services.internal.ads;

import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.ads.internal.AdRefPair;
import app.ads.internal.AdResultHolder;
import app.ads.internal.AppModule;
import app.ads.internal.AppSettings;
import app.ads.internal.Futures;
import app.ads.internal.FutureListSource;
import app.ads.internal.ListenableFuture;
import app.ads.internal.NativeAdImpl;
import app.ads.internal.NativeJavascriptEngine;
import app.ads.internal.NetworkClient;
import app.ads.internal.ObjectPool;

/**
 * ModuleHolder's "FirstPartyRenderer": a response that carries its native ad ("ad") gives one native ad, built from
 * that object and wrapped in the native ad's component as ThirdPartyAdapter wraps a mediated one (no mapper of an
 * adapter here).
 */
public final class FirstPartyRenderer implements FutureListSource<NativeAdImpl> {
    private final ComponentFactory components;
    private final Executor executor;
    private final NativeAdBuilder builder;
    // Chosen: the module's native JavaScript engine pool is held, not used: the assembly reads the response's JSON directly.
    private final ObjectPool<NativeJavascriptEngine> enginePool;

    public FirstPartyRenderer(ComponentFactory components, Executor executor, NativeAdBuilder builder,
                              ObjectPool<NativeJavascriptEngine> enginePool) {
        this.components = components;
        this.executor = executor;
        this.builder = builder;
        this.enginePool = enginePool;
    }

    @Override
    public final boolean canLoad(AdRefPair adRequest, NetworkClient adLoaderOptions) {
        return adLoaderOptions.adData != null;
    }

    @Override
    public final ListenableFuture<List<ListenableFuture<NativeAdImpl>>> loadAd(AdRefPair adRequest, NetworkClient adLoaderOptions) {
        ListenableFuture<NativeAdImpl> nativeAd = Futures.transform(this.builder.build(adLoaderOptions.adData, adLoaderOptions),
                assembled -> this.components.nativeAdComponent(new AppModule(adRequest, adLoaderOptions, null),
                        new AppSettings(assembled, new View(this.components.context())), new AdResultHolder(null, null, null, null)).getMetadata(),
                this.executor);
        return Futures.immediateFuture(Collections.singletonList(nativeAd));
    }
}
