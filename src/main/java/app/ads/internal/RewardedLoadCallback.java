/*
 * Receives the outcome of a rewarded ad load and reports it to the loader's event dispatcher and
 * to the caller's AdLoadCallback3. On failure it maps the throwable to an error result, using the
 * current request component or AdErrorFactory when there is none. It then dispatches the error,
 * logs it and calls onError. On success it attaches the loader's dispatcher to the ad's session
 * state before passing the ad to the callback. Both paths notify while holding the loader's
 * monitor, so they cannot interleave with other code that synchronizes on the loader.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

import java.util.concurrent.Executor;

public final class RewardedLoadCallback implements FutureCallback {
    public final RewardedAdLoader loader;
    public final AdLoadCallback3 callback;
    public final RequestHolder requestHolder;

    @Override
    public final void onFailure(Throwable e) {
        ComponentFactory6 factory = (ComponentFactory6) RewardedAdLoader.getLoader(loader).getRequestComponent();
        zzym errorResult;
        // The error is mapped before the lock is taken; only dispatching and the callbacks run
        // synchronized.
        if (factory == null) {
            errorResult = AdErrorFactory.fromThrowable(e, null);
        } else {
            errorResult = factory.getRequestHandler().mapError(e);
        }
        synchronized (loader) {
            if (factory != null) {
                factory.createHandle().dispatchEvent(errorResult);
                // With a factory, the error goes to the component's handle and a
                // LoadFailureRunnable is queued on the loader's executor.
                RewardedAdLoader.getExecutor(loader).execute(new LoadFailureRunnable(this, errorResult));
            } else {
                RewardedAdLoader.getEventDispatcher(loader).dispatchEvent(errorResult);
                // Without a factory, a fresh request is built from requestHolder and its ad config
                // is started.
                // Chosen: "started" = the new component's session listeners are told the request failed.
                RewardedAdLoader.buildRequestOf(loader, requestHolder).build().getRequestHandler().getDataSource().setResult(false);
            }
            ErrorLogger.log(errorResult.OooooOo, e, "RewardedAdLoader.onFailure");
            callback.onError();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast requires the future's value to be a RewardedAd; any other type throws
        // ClassCastException before the lock is taken.
        AdRequestContext ad = (RewardedAd) o;
        synchronized (loader) {
            // This is done before callback.onSuccess, so the session already reports to the
            // loader's dispatcher when the caller receives the ad.
            ad.getSessionState().setCallback(RewardedAdLoader.getEventDispatcher(loader));
            callback.onSuccess(ad);
            RewardedAdLoader.getExecutor(loader).execute(DeferredRunnable.create(RewardedAdLoader.getEventDispatcher(loader)));
            RewardedAdLoader.getEventDispatcher(loader).unsupportedOperation();
        }
    }

    public RewardedLoadCallback(RewardedAdLoader rewardedLoader, AdLoadCallback3 loadCallback, RequestHolder holder) {
        this.loader = rewardedLoader;
        this.callback = loadCallback;
        this.requestHolder = holder;
    }
}
