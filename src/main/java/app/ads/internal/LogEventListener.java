/*
 * Handles a resolved event string for an ad web view. For an ad that is not offline, the string is
 * dispatched straight away. For an offline ad, it is instead stored in the event queue as a
 * SessionInfo, together with the current time, the request id and a connectivity flag. A failed
 * future is ignored.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

public final class LogEventListener implements FutureCallback<String> {
    public final AdWebView2 adsConfig;
    public final StringTaskDispatcher eventLogger;
    public final EventQueue eventSink;

    public LogEventListener(AdWebView2 adWebView2, StringTaskDispatcher stringTaskDispatcher, EventQueue databaseWriter) {
        this.adsConfig = adWebView2;
        this.eventLogger = stringTaskDispatcher;
        this.eventSink = databaseWriter;
    }

    @Override // app.ads.internal.AdCallbackListener
    public final void onSuccess(String result) {
        String event = result;
        if (!this.adsConfig.getAdConfiguration().isOfflineAd) {
            this.eventLogger.dispatch(event);
            return;
        }
        long currentTimeMillis = ServiceLocator.getRequestFactory().currentTimeMillis();
        String requestId = this.adsConfig.getRequestId();
        ServiceLocator.getConfigReader();
        // The flag is 2 when the network is available and 1 otherwise.
        int connection = true == AdUtil.isNetworkAvailable(this.adsConfig.getContext()) ? 2 : 1;
        SessionInfo sessionInfo = new SessionInfo(currentTimeMillis, requestId, event, connection);
        this.eventSink.write(sessionInfo);
    }

    @Override // app.ads.internal.AdCallbackListener
    public final void onFailure(Throwable th) {
    }
}
