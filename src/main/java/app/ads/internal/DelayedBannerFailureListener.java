package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class DelayedBannerFailureListener implements FutureCallback {

    public final TimedAdLoader loader;

    public DelayedBannerFailureListener(TimedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onFailure(final Throwable error) {
        zzym response = TimedAdLoader.getLoader(loader).getErrorHandler().toErrorParcel(error);
        TimedAdLoader.getListenerSet(loader).onAdFailedToLoad(response);
        AdErrorReporter.report(response.OooooOo, error, "DelayedBannerAd.onFailure");
    }

    @Override
    public final void onSuccess(final Object result) {
        ((AdViewContainer) result).notifyLoaded();
    }
}
