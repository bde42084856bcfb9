package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import org.json.JSONObject;

import ads.compat.GenericMarker;

/**
 * Stand-in for the ads JavaScript engine host (the hidden web view that runs the ads service's
 * script and answers named function calls): the engine is part of the ad service and is not
 * rebuilt here. No engine ever loads, so every function call fails and no message reaches the
 * handlers that callers register.
 */
public final class RequestOwner {
    private final Object lock = new Object();

    public RequestOwner(Context context, zzbbq versionInfo, String tag,
                        GenericMarker<SessionCallbacks> requestMarker,
                        GenericMarker<SessionCallbacks> responseMarker) {
    }

    public static Object getLock(RequestOwner owner) {
        return owner.lock;
    }

    /** Calls the engine's function with the input; fails, as there is no engine. */
    public ListenableFuture<JSONObject> call(String function, JSONObject input) {
        return Futures.immediateFailedFuture(
                new IllegalStateException("No JavaScript engine to call " + function));
    }

    /** Nothing sends engine messages, so the handler is never called. */
    public void addHandler(String name, MessageHandler<?> handler) {
    }

    public void removeHandler(String name, MessageHandler<?> handler) {
    }
}
