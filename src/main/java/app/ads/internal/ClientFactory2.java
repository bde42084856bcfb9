package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzum;

/**
 * Builds a new ClientConfig on each get call from five injected providers: context, package-name
 * string, ad config, banner format and tag string. The context, package-name and ad-config
 * providers are cast to ContextSupplier, PackageNameFactory and AdManagerProvider, so any other
 * implementation makes get throw ClassCastException. A CounterProto is built from three ad-config
 * values and applied to the config together with the format, package name and tag through one
 * ClientConfigModifier.
 */
public final class ClientFactory2 implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<String> stringProvider;
    private final Provider3<zzbbq> configProvider;
    private final Provider3<BannerFormat> clientProvider;
    private final Provider3<String> tagProvider;

    @Override
    public final Object get() {
        Context context = ((ContextSupplier) contextProvider).getContext();
        String packageName = ((PackageNameFactory) stringProvider).get();
        zzbbq adConfig = ((AdManagerProvider) configProvider).getAdManager();
        BannerFormat BannerFormat2 = clientProvider.get();
        String str = tagProvider.get();
        ClientConfig clientConfig = new ClientConfig(new zzum(context));
        AdRequestBuilder2 builder = CounterProto.newBuilder();
        builder.setMode(adConfig.Oooooo0);
        builder.setDepth(adConfig.Oooooo);
        // The limit is 0 when the ad-config flag is true and 2 when it is false.
        builder.setLimit(true != adConfig.OoooooO ? 2 : 0);
        // The modifier is applied only after the ClientConfig exists, so the config starts from
        // the context-based object and then receives the format, package name, counter and tag.
        clientConfig.update(new ClientConfigModifier(BannerFormat2, packageName, (CounterProto) builder.build(), str));
        return clientConfig;
    }

    public ClientFactory2(
            Provider3<Context> iPDataProvider, Provider3<String> bannerFormatProvider, Provider3<zzbbq> adConfigProvider,
            Provider3<BannerFormat> configProvider, Provider3<String> adFormatProvider) {
        this.contextProvider = iPDataProvider;
        this.stringProvider = bannerFormatProvider;
        this.configProvider = adConfigProvider;
        this.clientProvider = configProvider;
        this.tagProvider = adFormatProvider;
    }
}
