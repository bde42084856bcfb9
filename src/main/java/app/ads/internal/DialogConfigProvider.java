package app.ads.internal;

import android.content.Context;

/**
 * Builds the native ad's exposure toggle (AdsComponent2): a ConsentToggle over the application
 * context keyed by the request's ad unit, which NativeAdImpl adds to its view's visibility watcher.
 */
public final class DialogConfigProvider implements Provider2<ConsentToggle> {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdAdapter> adapterProvider;

    /** The module holds the native ad (AppSettings); nothing is read from it here. */
    public DialogConfigProvider(AppSettings module, Provider3<Context> contextProvider, Provider3<AdAdapter> adapterProvider) {
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final ConsentToggle get() {
        return new ConsentToggle(this.contextProvider.get(), this.adapterProvider.get().adUnitId);
    }
}
