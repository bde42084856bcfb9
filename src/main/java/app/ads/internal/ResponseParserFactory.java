package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzak;
import com.google.android.gms.internal.ads.zzbbq;

/**
 * The banner renderer's debug-gesture mapper (SdkServiceFactory's slot): for each rendered response an
 * AdMetadataMapper over the request's context, the root version info and the ad's adapter fills a new
 * zzak with the app's identity.
 */
public final class ResponseParserFactory implements Provider2<Transformer<NetworkClient, zzak>> {
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> versionProvider;
    private final Provider3<AdAdapter> adAdapterProvider;

    public ResponseParserFactory(Provider3<Context> contextProvider, Provider3<zzbbq> versionProvider,
            Provider3<AdAdapter> adAdapterProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.adAdapterProvider = adAdapterProvider;
    }

    @Override
    public final Transformer<NetworkClient, zzak> get() {
        Context context = this.contextProvider.get();
        AdMetadataMapper mapper = new AdMetadataMapper(context, this.versionProvider.get(), this.adAdapterProvider.get());
        // Chosen: the app id is the package name, as the graph's app id provider (PackageNameFactory) gives it.
        String packageName = context.getPackageName();
        return response -> (zzak) mapper.apply(new DdConfig(packageName, packageName));
    }
}
