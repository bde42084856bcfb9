package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * Completes a banner load of {@link BannerAdLoader} (its twin is AppOpenLoadListener): either
 * outcome clears the loader's pending future; a failure is mapped by the load's request handler
 * and handed to the load's listener set before the callback hears it.
 */
public final class LoadResultCallback implements FutureCallback<AdViewContainer> {
    /** Read by DispatchTask, the banner twin of the interstitial's ResponseDispatchTask. */
    public final BannerAdLoader loader;
    private final AdLoadCallback3<? super AdViewContainer> callback;
    private final KeyTypeRegistry primitives;

    public LoadResultCallback(BannerAdLoader loader, AdLoadCallback3<? super AdViewContainer> callback, KeyTypeRegistry primitives) {
        this.loader = loader;
        this.callback = callback;
        this.primitives = primitives;
    }

    @Override
    public final void onSuccess(AdViewContainer ad) {
        synchronized (this.loader) {
            BannerAdLoader.clearPendingFuture(this.loader, null);
            this.callback.onSuccess(ad);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        zzym error = this.primitives.getPrimitiveSet().mapError(throwable);
        synchronized (this.loader) {
            BannerAdLoader.clearPendingFuture(this.loader, null);
            this.primitives.getListenerBroadcaster().dispatchEvent(error);
            ErrorLogger.log(error.OooooOo, throwable, "BannerAdLoader.onFailure");
            this.callback.onError();
        }
    }
}
