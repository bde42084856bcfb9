package app.sdk.platform.services.internal.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import app.ads.internal.AdListenerProxy;
import app.ads.internal.AdLoadStrategy;
import app.ads.internal.NativeAdImpl;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.RemoteAdService2;
import app.ads.internal.RtbNativeLoader;

/** Provides the native RTB loader strategy over the context, the component factory and the SDK version info. */
public final class RtbAdapterFactory implements Provider2<AdLoadStrategy<NativeAdImpl, RemoteAdService2, AdListenerProxy>> {
    private final Provider3<Context> contextProvider;
    private final Provider3<? extends ComponentFactory> componentProvider;
    private final Provider3<zzbbq> versionProvider;

    public RtbAdapterFactory(Provider3<Context> contextProvider, Provider3<? extends ComponentFactory> componentProvider,
            Provider3<zzbbq> versionProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AdLoadStrategy<NativeAdImpl, RemoteAdService2, AdListenerProxy> get() {
        return new RtbNativeLoader(this.contextProvider.get(), this.componentProvider.get(), this.versionProvider.get());
    }
}
