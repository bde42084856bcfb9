package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

/**
 * The starter AdDictionaryProvider builds: start() asks the JavaScript engine for its SDK constants (the
 * "getSdkConstants" call) with an empty request, and completes when the engine has answered (the request
 * body is chosen: nothing in the tree says what it holds).
 */
public final class AdRequestInfoImpl extends AsyncStarter {
    private final Context context;
    private final AsyncTransform<JSONObject, JSONObject> sdkConstants;

    public AdRequestInfoImpl(Context context, AsyncTransform<JSONObject, JSONObject> sdkConstants) {
        this.context = context;
        this.sdkConstants = sdkConstants;
    }

    @Override
    public final ListenableFuture<Void> start() {
        return Futures.transform(sdkConstants.transform(new JSONObject()), constants -> null, ListeningExecutors.directExecutor());
    }
}
