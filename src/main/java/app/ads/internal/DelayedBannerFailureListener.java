/*
 * Handles the outcome of a delayed banner render owned by a TimedAdLoader: a failure is mapped to
 * a response, sent to the loader's listeners and logged, and a success starts the returned ad
 * container.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class DelayedBannerFailureListener implements FutureCallback {

    public final TimedAdLoader loader;

    public DelayedBannerFailureListener(TimedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onFailure(final Throwable error) {
        // The throwable is first turned into a response by the loader's own error mapper, so
        // listeners receive that mapped response rather than the raw exception.
        zzym response = TimedAdLoader.getLoader(loader).getPrimitiveSet().mapError(error);
        TimedAdLoader.getListenerSet(loader).dispatchEvent(response);
        ErrorLogger.log(response.OooooOo, error, "DelayedBannerAd.onFailure");
    }

    @Override
    public final void onSuccess(final Object result) {
        // Chosen: the delayed render's ad is started, as SessionListener2 starts a loaded banner.
        ((AdViewContainer) result).start();
    }
}
