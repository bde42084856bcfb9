/*
 * Future callback for an app-open ad load. Both outcomes clear the loader's pending load future
 * while holding the loader's monitor. On success, it may register the request helper with the ad's
 * session state when the retry flag is on, then passes the ad on. On failure, it maps the
 * throwable to an error and sends it either to the request component's signals or to the request
 * helper. It then logs the error and calls onError.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class AppOpenLoadListener implements FutureCallback {
    public final AdLoadCallback3 callback;
    public final AppOpenAdLoaderImpl loader;
    public final RequestHolder requestHolder;

    public AppOpenLoadListener(AppOpenAdLoaderImpl loader, AdLoadCallback3 callback, RequestHolder requestHolder) {
        this.loader = loader;
        this.callback = callback;
        this.requestHolder = requestHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        AdRequestContext ad = (AdRequestContext) result;
        // Locking on the loader serializes this with other code that synchronizes on the same
        // loader instance.
        synchronized (this.loader) {
            AppOpenAdLoaderImpl.clearLoadFuture(this.loader, null);
            if (ConfigManager.getInstance().get(SignalKeyConstants.flagAppOpenRetry).booleanValue()) {
                ad.getSessionState().register(AppOpenAdLoaderImpl.getRequestHelper(this.loader));
            }
            // The callback runs while the lock is still held.
            this.callback.onSuccess(ad);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        zzym error;
        // The error is built before the lock is taken. Without a request component, the throwable
        // goes straight to AdErrorFactory.
        AppOpenAdProvider dynamicAdContext = (AppOpenAdProvider) AppOpenAdLoaderImpl.getRequestComponentFactory(this.loader).getRequestComponent();
        if (dynamicAdContext == null) {
            error = AdErrorFactory.fromThrowable(th, null);
        } else {
            error = dynamicAdContext.getCacheRequestHandler().mapError(th);
        }
        synchronized (this.loader) {
            AppOpenAdLoaderImpl.clearLoadFuture(this.loader, null);
            if (dynamicAdContext != null) {
                dynamicAdContext.getSignals().dispatchEvent(error);
                if (ConfigManager.getInstance().get(SignalKeyConstants.flagAppOpenRetry).booleanValue()) {
                    // The retry is handed to the loader's executor, so it runs apart from this
                    // thread.
                    AppOpenAdLoaderImpl.getExecutor(this.loader).execute(new FailureRunnable(this, error));
                }
            } else {
                // With no request component from a load, a component is built from the request
                // holder so its data source can be given a false result.
                AppOpenAdLoaderImpl.getRequestHelper(this.loader).dispatchEvent(error);
                ((AppOpenAdProvider) AppOpenAdLoaderImpl.getComponentBuilder(this.loader, this.requestHolder).build()).getCacheRequestHandler().getDataSource().setResult(false);
            }
            ErrorLogger.log(error.OooooOo, th, "AppOpenAdLoader.onFailure");
            this.callback.onError();
        }
    }
}
