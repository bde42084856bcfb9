package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

/**
 * The app signal of a request: the app's metadata (install and update times, the module's cached
 * source) for the request's signal bundle.
 */
public final class AppSignal implements FutureSource<ValueCallback2<Bundle>> {
    private final CachingSupplier<TimedValue> appMetadata;
    private final AdAdapter adAdapter;
    private final Context context;
    private final AppStateManager appStateManager;

    public AppSignal(CachingSupplier<TimedValue> appMetadata, AdAdapter adAdapter, Context context,
            AppStateManager appStateManager) {
        this.appMetadata = appMetadata;
        this.adAdapter = adAdapter;
        this.context = context;
        this.appStateManager = appStateManager;
    }

    @Override
    public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        // Chosen: the signal is the metadata's cached value; the tree shows nothing it adds from the
        // request, context or app state.
        return (ListenableFuture) appMetadata.getResultFuture();
    }
}
