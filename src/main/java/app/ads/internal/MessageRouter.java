package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native JavaScript engine's "/result" handler: callFunction sends a call to the engine's web
 * view with an id and returns a future that the engine's "/result" message for that id completes
 * (the protocol RequestOwner uses: parameters id, args, fail).
 */
public final class MessageRouter implements MessageHandler<AdWebView2> {
    private final Map<String, SettableFuture2<JSONObject>> pendingCalls = new ConcurrentHashMap<>();

    public final ListenableFuture<JSONObject> callFunction(AdWebView2 webView, String function, JSONObject input) {
        SettableFuture2<JSONObject> result = SettableFuture2.create();
        String id = UUID.randomUUID().toString();
        try {
            JSONObject message = new JSONObject(input.toString()).put("id", id);
            this.pendingCalls.put(id, result);
            webView.onEventWithData2(function, message);
        } catch (JSONException e) {
            this.pendingCalls.remove(id);
            result.setException(e);
        }
        return result;
    }

    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        SettableFuture2<JSONObject> result = this.pendingCalls.remove(String.valueOf(params.get("id")));
        if (result == null) {
            return;
        }
        @Nullable String fail = params.get("fail");
        if (fail != null) {
            result.setException(new JavascriptEngineException(fail));
            return;
        }
        try {
            result.setValue(new JSONObject(String.valueOf(params.get("args"))));
        } catch (JSONException e) {
            result.setException(e);
        }
    }

    /** A call the engine answered with a failure. */
    public static final class JavascriptEngineException extends Exception {
        public JavascriptEngineException(String message) {
            super(message);
        }
    }
}
