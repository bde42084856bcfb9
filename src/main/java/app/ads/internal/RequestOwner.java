package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ads.compat.AdLogger;
import ads.compat.GenericMarker;

/**
 * The pool of the ads JavaScript engine: one engine (a hidden web view, WebViewBridge2, that loads
 * the engine script named by the tag) is kept loaded; function calls and message handlers run on
 * sessions of it. An engine that fails to load, or does not report "loaded" in time, is dropped
 * and the next session loads a new one; the calls waiting on it fail.
 */
public final class RequestOwner {
    /** Calls waiting for the engine's "/result" message, by call id. */
    private static final Map<String, JsonCallback> pendingCalls = new ConcurrentHashMap<>();

    private final Object lock = new Object();
    private final Context context;
    private final zzbbq versionInfo;
    private final String scriptUrl;
    @Nullable private Delegate engine;
    /** 0: the engine has loaded; 1: no engine, or it failed; 2: loading (chosen numbering for 2). */
    private int status = 1;

    public RequestOwner(Context context, zzbbq versionInfo, String tag,
                        GenericMarker<SessionCallbacks> requestMarker,
                        GenericMarker<SessionCallbacks> responseMarker) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.scriptUrl = tag;
    }

    public static Object getLock(RequestOwner owner) {
        return owner.lock;
    }

    public static void setStatus(RequestOwner owner, int status) {
        owner.status = status;
    }

    public static void setEngine(RequestOwner owner, Delegate engine) {
        owner.engine = engine;
    }

    /** Opens a session on the current engine, loading a new engine when there is none. */
    public final InitOnceLoader openSession() {
        synchronized (lock) {
            InitOnceLoader session = engine == null || status == 1 ? null : engine.newSession();
            if (session == null) {
                engine = new Delegate();
                status = 2;
                engine.addListener(result -> { }, new EngineLoadFailureHandler(this, engine));
                ThreadPools.inlineExecutor.execute(new DeferredCallback(this, null, engine));
                session = engine.newSession();
            }
            return session;
        }
    }

    /** Builds an engine for the reference (on the main thread) and loads its script. */
    public final void dispatch(@Nullable AuthProvider verifier, Delegate reference) {
        try {
            SessionCallbacks webView = new WebViewBridge2(context, versionInfo, verifier, null);
            webView.setListener(new DelayedTask(this, reference, webView));
            // Chosen: the message name the engine script sends once it has loaded.
            webView.addListener("/jsLoaded", new JsEngineLoadListener(this, reference, webView));
            webView.setContentUrl(scriptUrl);
        } catch (Throwable e) {
            AdLogger.logVerbose("Error creating webview.");
            reference.setException();
        }
    }

    /** The engine's page has loaded: rejects the reference if the engine did not report loaded. */
    public final void run(Delegate reference, SessionCallbacks webView) {
        new LoadTimeoutTask(this, reference, webView).run();
    }

    /** Calls the engine's function on a session; the callback gets the "/result" answer. */
    public final void send(ListenableWebView session, String function, JSONObject input, JsonCallback callback)
            throws JSONException {
        String id = UUID.randomUUID().toString();
        // Chosen: the call goes to the engine as an event named after the function, with its id.
        JSONObject message = new JSONObject(input.toString()).put("id", id);
        pendingCalls.put(id, callback);
        session.onEventWithData2(function, message);
    }

    /** "/result" message: the answer to a call (chosen parameter names: id, args, fail). */
    public static void deliverResult(Object webView, Map<String, String> params) {
        JsonCallback callback = pendingCalls.remove(String.valueOf(params.get("id")));
        if (callback == null) {
            return;
        }
        String fail = params.get("fail");
        try {
            if (fail != null) {
                callback.onStringResult(fail);
            } else {
                callback.onJsonResult(new JSONObject(String.valueOf(params.get("args"))));
            }
        } catch (JSONException e) {
            callback.onStringResult(e.getMessage());
        }
    }

    /** Registers the handler for the engine's messages of that name (on a session kept open). */
    @SuppressWarnings("unchecked")
    public final void addHandler(String name, MessageHandler<?> handler) {
        openSession().addListener(webView -> webView.addListener(name,
                (MessageHandler<? super ListenableWebView>) handler), new EmptyCallback());
    }

    @SuppressWarnings("unchecked")
    public final void removeHandler(String name, MessageHandler<?> handler) {
        InitOnceLoader session = openSession();
        session.addListener(webView -> {
            webView.removeListener(name, (MessageHandler<? super ListenableWebView>) handler);
            session.initializeOnce();
        }, new EmptyCallback());
    }
}
