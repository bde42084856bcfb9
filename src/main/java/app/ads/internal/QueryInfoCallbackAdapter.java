package app.ads.internal;

import android.os.Bundle;

import ads.request.LoadCallback;
import ads.request.QueryInfo;

/**
 * The signal callback QueryInfoGenerator hands the query info generator: code 1 (query, request
 * JSON) and code 3 (the same with extras) give the caller a QueryInfo, whose request JSON is kept
 * in SharedServices' cache for QueryInfo.getRequestId; code 2 gives the error message.
 */
public final class QueryInfoCallbackAdapter extends SignalCallbackStub {
    private final LoadCallback callback;

    public QueryInfoCallbackAdapter(QueryInfoGenerator generator, LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void logEvent(String query, String requestJson) {
        logEventWithParams(query, requestJson, new Bundle());
    }

    @Override
    public final void logEventWithParams(String query, String requestJson, Bundle extras) {
        QueryInfo queryInfo = new QueryInfo(new NamedBundle(query, extras));
        SharedServices.getCachedNames().put(queryInfo, requestJson);
        this.callback.onSuccess(queryInfo);
    }

    @Override
    public final void logInit(String error) {
        this.callback.onError(error);
    }
}
