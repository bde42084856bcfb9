/*
 * Ad loader that picks its collectors from a comma-separated config value and chains them as
 * fallbacks over a single future. fetchAd logs the request, builds the chain, attaches a
 * ProxyCallback on the UI executor, and returns that same future to the caller.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzcql;

import java.util.Map;

public final class ServiceChain implements AdLoader {
    private final Map<String, Provider3<AdLoader>> providers;
    private final ListeningExecutor scheduler;
    private final AdEventBroadcaster logger;
    public ServiceChain(
            final Map<String, Provider3<AdLoader>> providers,
            final ListeningExecutor scheduler,
            final AdEventBroadcaster logger
    ) {
        this.providers = providers;
        this.scheduler = scheduler;
        this.logger = logger;
    }

    // Tries each configured collector in order, falling back to the next one on failure.
    @Override
    public final ListenableFuture<AdRefPair> fetchAd(final zzawc info) {
        logger.onAdLoaded(info);
        ListenableFuture<AdRefPair> adChain;
        // The chain starts already failed with zzcql(3), so the first matching provider runs as
        // the first fallback; if no listed name matches a provider, the caller receives this
        // failure.
        adChain =
                Futures.immediateFailedFuture(new zzcql(3));
        final SignalKeys<String> key;
        key = SignalKeyConstants.COLLECTOR_NAMES;
        for (String providerName : ConfigManager.getInstance().get(key).split(",")) {
            final Provider3<AdLoader> provider;
            // Names are trimmed, so a value of "a, b" still finds "b"; names with no provider are
            // skipped.
            provider = providers.get(providerName.trim());
            if (provider != null) {
                // Only a zzcql failure passes control to the next loader; any other failure ends
                // the chain unchanged.
                adChain =
                        Futures.catchingAsync(
                                adChain,
                                zzcql.class,
                                new ZrRequestAdapter(provider, info),
                                scheduler);
            }
        }
        Futures.addCallback(
                adChain,
                new ProxyCallback(this),
                ThreadPools.uiExecutor);
        return adChain;
    }

    public static AdEventBroadcaster getLogger(ServiceChain chain) {
        return chain.logger;
    }
}
