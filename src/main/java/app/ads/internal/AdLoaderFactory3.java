/*
 * Builds an AdSizeProvider from four injected providers and pulls a fresh value from each on every
 * get() call. The ad adapter and the context are read through casts to ContextProvider and
 * ContextProvider2 instead of get(). The objects injected for those two slots must implement those
 * interfaces, or get() throws ClassCastException.
 */
package app.ads.internal;

import android.content.Context;

public final class AdLoaderFactory3 implements Provider2 {
    private final Provider3<CachingSupplier<ValueCallback2>> callbackProvider;
    private final Provider3<AdAdapter> viewModelProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<AppStateManager> settingsProvider;

    @Override
    public final Object get() {
        CachingSupplier<ValueCallback2> callback = callbackProvider.get();
        // The order of the four fetches matches the AdSizeProvider constructor arguments: callback
        // supplier, adapter, context, app state.
        AdAdapter adLoaderParams = ((ContextProvider) viewModelProvider).getAdCore();
        Context context = ((ContextProvider2) contextProvider).getContext();
        AppStateManager appState = settingsProvider.get();
        return new AdSizeProvider(callback, adLoaderParams, context, appState);
    }

    public AdLoaderFactory3(Provider3<CachingSupplier<ValueCallback2>> provider3, Provider3<AdAdapter> provider32, Provider3<Context> provider33, Provider3<AppStateManager> provider34) {
        callbackProvider = provider3;
        viewModelProvider = provider32;
        contextProvider = provider33;
        settingsProvider = provider34;
    }
}
