/*
 * Builds an AdSignalCollector from a shared executor and six injected values, resolving all of
 * them again on each get() call. The executor comes from the static ThreadPools.defaultExecutor
 * field, not from the first constructor argument. The ad adapter is read through a cast to
 * ContextProvider, so the object injected there must implement that interface. The remaining
 * values are taken with plain get() calls, in the order the collector constructor expects them.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory5 implements Provider2 {
    private final Provider3<ListeningExecutor> appProvider;
    private final Provider3<ScheduledExecutorService> schedulerProvider;
    private final Provider3<String> stringProvider;
    private final Provider3<SignalBundleSource> settingsProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<AdAdapter> viewModelProvider;
    private final Provider3<RtbAdapterCache> adapterCacheProvider;

    @Override
    public final Object get() {
        // The static shared executor is checked with Checks.checkNotNullProvided before the
        // collector receives it.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        ScheduledExecutorService service = schedulerProvider.get();
        String stringValue = stringProvider.get();
        SignalBundleSource settings = settingsProvider.get();
        Context context = contextProvider.get();
        // A ClassCastException here means the adapter provider was bound to something other than a
        // ContextProvider.
        AdAdapter adLoaderParams = ((ContextProvider) viewModelProvider).getAdCore();
        RtbAdapterCache rtbAdapterCache = adapterCacheProvider.get();
        return new AdSignalCollector(executor, service, stringValue, settings, context, adLoaderParams, rtbAdapterCache);
    }

    public AdServiceFactory5(Provider3<ListeningExecutor> provider3, Provider3<ScheduledExecutorService> provider32, Provider3<String> provider33, Provider3<SignalBundleSource> provider34, Provider3<Context> provider35, Provider3<AdAdapter> provider36, Provider3<RtbAdapterCache> provider37) {
        appProvider = provider3;
        schedulerProvider = provider32;
        stringProvider = provider33;
        settingsProvider = provider34;
        contextProvider = provider35;
        viewModelProvider = provider36;
        adapterCacheProvider = provider37;
    }
}
