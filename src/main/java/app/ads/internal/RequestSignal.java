package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * The session signal of a request (the signal sets' session slot): the id of the app session the
 * SessionTracker keeps and the number of requests made in it, read on the executor when the
 * signals are collected, and the ad unit the request is for.
 */
public final class RequestSignal implements FutureSource<ValueCallback2<Bundle>> {
    // Chosen keys: the tree names none.
    static final String SESSION_ID_KEY = "session_id";
    static final String SESSION_REQUESTS_KEY = "session_requests";
    static final String AD_UNIT_KEY = "ad_unit_id";

    private final ListeningExecutor executor;
    private final SessionTracker sessionTracker;
    private final String adUnitId;

    /** The version info is taken as the callers pass it; the values do not depend on it. */
    public RequestSignal(ListeningExecutor executor, AdAdapter request, zzbbq versionInfo, SessionTracker sessionTracker) {
        this.executor = executor;
        this.sessionTracker = sessionTracker;
        this.adUnitId = request.adUnitId;
    }

    @Override
    public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        return executor.submitCallable(() -> {
            SessionInfo2 session = sessionTracker.session;
            final String sessionId = session.sessionId;
            final int requests = session.requestsInSession;
            return bundle -> {
                bundle.putString(SESSION_ID_KEY, sessionId);
                bundle.putInt(SESSION_REQUESTS_KEY, requests);
                bundle.putString(AD_UNIT_KEY, adUnitId);
            };
        });
    }
}
