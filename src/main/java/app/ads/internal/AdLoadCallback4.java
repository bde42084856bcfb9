/*
 * Future callback for a native ad load. On failure it maps the throwable to an error, dispatches
 * it as an event, posts a response task on the callback executor, logs it and reports the error to
 * contextSource. On success, while holding contextProvider's lock, it stamps the session with the
 * device ID, hands the result to contextSource and posts a flush task.
 */
package app.ads.internal;

import app.sdk.platform.services.internal.ads.ComponentFactory;

import com.google.android.gms.internal.ads.zzym;

public final class AdLoadCallback4 implements FutureCallback {
    public final AdContextRegistry contextProvider;
    public final AdLoadCallback3 contextSource;
    public final ComponentFactory clientInfoSource;

    @Override
    public final void onFailure(Throwable th) {
        // The mapped error is the one value used for the event, the posted task and the log entry.
        zzym convert = clientInfoSource.adLoader().mapError(th);
        clientInfoSource.adEventDispatcher().dispatchEvent(convert);
        AdContextRegistry.getExecutors(contextProvider).getCallbackExecutor().execute(new AdResponseDispatchTask(this, convert));
        ErrorLogger.log(convert.OooooOo, th, "NativeAdLoader.onFailure");
        contextSource.onError();
    }

    @Override
    public final void onSuccess(Object obj) {
        // Anything other than a AdRequestContext throws ClassCastException here.
        AdRequestContext baseNativeAd = (AdRequestContext) obj;
        // The session ID, the success hand-off and the flush posting happen as one step with
        // respect to other code that locks the same registry.
        synchronized (contextProvider) {
            baseNativeAd.getSessionState().setSessionId(AdContextRegistry.getSettings(contextProvider).getDeviceId());
            contextSource.onSuccess(baseNativeAd);
            AdContextRegistry.getExecutors(contextProvider).getCallbackExecutor().execute(new FlushTask(this));
        }
    }

    public AdLoadCallback4(AdContextRegistry contextProvider, AdLoadCallback3 contextSource, ComponentFactory clientInfoSource) {
        this.contextProvider = contextProvider;
        this.contextSource = contextSource;
        this.clientInfoSource = clientInfoSource;
    }
}
