/*
 * Holds ten collaborators and, when called, builds a NativeJavascriptEngine that is handed this
 * instance, initializes it and returns it. The fields are set once in the constructor and are read
 * only through static accessors that take the instance as an argument. Each call makes a new
 * engine, so running call on an executor yields a fresh, initialized engine every time.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import ads.client.api.loader.LoaderComponents;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SignalGenerationCallable implements Callable {
    private final Context context;
    private final Executor executor;
    private final AuthProvider signalSource;
    private final zzbbq adConfig;
    private final LoaderComponents requestLoader;
    private final WebViewFactory2 bridge;
    private final EventQueue signalProvider;
    private final StringTaskDispatcher configProvider;
    private final RequestBuilder2 timeoutProvider;
    private final ResultCallback3 signalEngine;

    public SignalGenerationCallable(Context context, Executor executor, AuthProvider signalSource, zzbbq adConfig, LoaderComponents requestLoader, WebViewFactory2 bridge, EventQueue signalProvider, StringTaskDispatcher configProvider, RequestBuilder2 timeoutProvider, ResultCallback3 signalEngine) {
        this.context = context;
        this.executor = executor;
        this.signalSource = signalSource;
        this.adConfig = adConfig;
        this.requestLoader = requestLoader;
        this.bridge = bridge;
        this.signalProvider = signalProvider;
        this.configProvider = configProvider;
        this.timeoutProvider = timeoutProvider;
        this.signalEngine = signalEngine;
    }

    @Override
    public final Object call() throws Exception {
        // The engine receives this object, and initializeEngine runs before the return, so callers
        // never get an uninitialized engine.
        NativeJavascriptEngine engine = new NativeJavascriptEngine(this);
        engine.initializeEngine();
        return engine;
    }

    /**
     * Each static accessor returns one stored field of the given instance as it stands, with no
     * null check.
     */
    public static RequestBuilder2 getTimeoutProvider(SignalGenerationCallable callable) {
        return callable.timeoutProvider;
    }

    public static Context getContext(SignalGenerationCallable callable) {
        return callable.context;
    }

    public static Executor getExecutor(SignalGenerationCallable callable) {
        return callable.executor;
    }

    public static AuthProvider getSignalSource(SignalGenerationCallable callable) {
        return callable.signalSource;
    }

    public static zzbbq getAdConfig(SignalGenerationCallable callable) {
        return callable.adConfig;
    }

    public static WebViewFactory2 getBridge(SignalGenerationCallable callable) {
        return callable.bridge;
    }

    public static LoaderComponents getRequestLoader(SignalGenerationCallable callable) {
        return callable.requestLoader;
    }

    public static EventQueue getSignalProvider(SignalGenerationCallable callable) {
        return callable.signalProvider;
    }

    public static StringTaskDispatcher getConfigProvider(SignalGenerationCallable callable) {
        return callable.configProvider;
    }

    public static ResultCallback3 getSignalEngine(SignalGenerationCallable callable) {
        return callable.signalEngine;
    }
}
