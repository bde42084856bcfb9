/*
 * Builds a new AdRequestSignals on each get from injected providers, reading each provider in turn
 * and passing its value to the constructor. All flag values gathered from the ConfigManager
 * singleton are passed as well. Several providers are cast to concrete factory types and read
 * through their own getters rather than the generic get.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbbq;

import ads.compat.BundleStore;

import java.util.List;

public final class RequestInfoFactory implements Provider2<AdRequestSignals> {
    @Override
    public final AdRequestSignals get() {
        // Arguments must follow the AdRequestSignals constructor's order, because swapping the
        // package name and user agent strings would still compile. The casts to AdManagerProvider,
        // ApplicationInfoProvider, PackageNameFactory, ModuleProvider3 and SignalAggregatorFactory
        // throw ClassCastException if a different Provider3 was injected.
        return new AdRequestSignals((KeyedScheduledOperation) this.transactionsProvider.get(),
                                    (zzbbq)((AdManagerProvider)this.bbqProvider).getAdManager(),
                                    (ApplicationInfo)((ApplicationInfoProvider)this.appInfoProvider).get(),
                                    (String)((PackageNameFactory) this.packageNameProvider).get(),
                                    ConfigManager.getInstance().getFlagRegistry().collectAllValues(),
                                    (PackageInfo)this.packageInfoProvider.get(),
                                    Providers.toSupplier(this.signalsProvider),
                                    ((ModuleProvider3)this.clientSettingsProvider).get(),
                                    (String)this.userAgentProvider.get(),
                                    (SignalCollector3<Bundle>)((SignalAggregatorFactory)this.bundleProvider).get());
    }

    private final Provider3<KeyedScheduledOperation> transactionsProvider;
    private final Provider3<zzbbq> bbqProvider;
    private final Provider3<ApplicationInfo> appInfoProvider;
    private final Provider3<String> packageNameProvider;
    private final Provider3<List<String>> stringListProvider;
    private final Provider3<PackageInfo> packageInfoProvider;
    /**
     * This provider is handed over through Providers.toSupplier instead of being read in get.
     */
    private final Provider3<ListenableFuture<String>> signalsProvider;
    private final Provider3<BundleStore> clientSettingsProvider;
    private final Provider3<String> userAgentProvider;
    private final Provider3<SignalCollector3<Bundle>> bundleProvider;

    /**
     * The parameters map one-to-one onto the fields, in declaration order.
     */
    public RequestInfoFactory(Provider3<KeyedScheduledOperation> transactions,
            Provider3<zzbbq> con, Provider3<ApplicationInfo> app,
            Provider3<String> packName, Provider3<List<String>> lis,
            Provider3<PackageInfo> pacli, Provider3<ListenableFuture<String>> datamon,
            Provider3<BundleStore> clientSettings, Provider3<String> str,
            Provider3<SignalCollector3<Bundle>> bcollect) {
        this.transactionsProvider = transactions;
        this.bbqProvider = con;
        this.appInfoProvider = app;
        this.packageNameProvider = packName;
        this.stringListProvider = lis;
        this.packageInfoProvider = pacli;
        this.signalsProvider = datamon;
        this.clientSettingsProvider = clientSettings;
        this.userAgentProvider = str;
        this.bundleProvider = bcollect;
    }
}
