/*
 * Wraps a WebView-based engine that is created asynchronously, then drives JavaScript calls,
 * listeners and messages through it. initializeEngine stores the pending engine in engineFuture.
 * The JS operations and destroy each attach a callback or transform to that future on the shared
 * executor, so work queued before creation completes runs once it does. While engineFuture is
 * null, before initializeEngine or after destroy, those operations do nothing, and callJsFunction
 * returns a future already holding null. setupEngine registers the "/result" router and
 * initializes the engine's client with collaborators taken from the SignalGenerationCallable at
 * construction.
 */
package app.ads.internal;

import ads.client.api.loader.Dispatcher;
import ads.client.api.loader.LoaderComponents;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * 原生广告 JavaScript 引擎：异步创建 WebView 引擎，并通过它收发 JavaScript 消息。
 *
 */
public final class NativeJavascriptEngine {

    /**
     * "/result" 消息处理器。
     */
    private final MessageRouter messageHandler;

    /**
     * WebView 引擎工厂。
     */
    private final WebViewFactory2 engineFactory;

    /**
     * 创建引擎时使用的 LoaderComponents。
     */
    private final LoaderComponents requestFactory;

    /**
     * 引擎初始化时使用的监听代理。
     */
    private final AdListenerDelegate bridgeHolder;

    /**
     * 回调所用的执行器。
     */
    private final Executor executor;

    /**
     * 引擎初始化参数。
     */
    private final EventQueue assetLoader;

    /**
     * 引擎初始化参数。
     */
    private final StringTaskDispatcher eventBus;

    /**
     * 引擎初始化参数。
     */
    private final RequestBuilder2 eventSender;

    /**
     * 引擎初始化参数。
     */
    private final ResultCallback3 webViewFactory;

    /**
     * 上下文。
     */
    private final Context context;

    /**
     * 版本信息 zzbbq。
     */
    private final zzbbq versionInfo;

    /**
     * 创建引擎时使用的签名提供者。
     */
    private final AuthProvider signalsProvider;

    /**
     * 异步创建的 WebView 引擎。
     */
    private ListenableFuture<AdWebView2> engineFuture;

    public NativeJavascriptEngine(SignalGenerationCallable source) {
        // Collaborators come from static accessors on the source; bridgeHolder and messageHandler
        // are created fresh for each engine.
        context = SignalGenerationCallable.getContext(source);
        executor = SignalGenerationCallable.getExecutor(source);
        signalsProvider = SignalGenerationCallable.getSignalSource(source);
        versionInfo = SignalGenerationCallable.getAdConfig(source);
        requestFactory = SignalGenerationCallable.getRequestLoader(source);
        // One AdListenerDelegate, built with a null argument, fills the four listener slots in
        // setupEngine and is the value getBridgeHolder returns.
        bridgeHolder = new AdListenerDelegate(null);
        engineFactory = SignalGenerationCallable.getBridge(source);
        messageHandler = new MessageRouter();
        assetLoader = SignalGenerationCallable.getSignalProvider(source);
        eventBus = SignalGenerationCallable.getConfigProvider(source);
        eventSender = SignalGenerationCallable.getTimeoutProvider(source);
        webViewFactory = SignalGenerationCallable.getSignalEngine(source);
    }

    public static AdListenerDelegate getBridgeHolder(NativeJavascriptEngine engine) {
        return engine.bridgeHolder;
    }

    /**
     * 初始化引擎。
     * <p>
     * 关键点：异步创建 WebView 并在执行器上完成初始化。
     */
    public final synchronized void initializeEngine() {
        Context context = this.context;
        zzbbq adVersionInfo = this.versionInfo;
        SignalKeys<String> adLoaderSource2 = SignalKeyConstants.adLoaderSource2;
        // The config value read under adLoaderSource2 goes to the WebView factory along with the
        // context, version info, signals provider and loader.
        String configValue = ConfigManager.getInstance().get(adLoaderSource2);
        ListenableFuture<AdWebView2> engineFactory = WebViewFactory2.createWebViewFuture(context, adVersionInfo, configValue,
                this.signalsProvider, this.requestFactory);
        // 关键点：初始化流程异步且后续必须在执行器完成。
        ListenableFuture<AdWebView2> initializedFuture = Futures.transform(engineFactory, new EngineSetupFunction(this), this.executor);
        // engineFuture holds the transformed future, so anything chained on it sees the engine
        // only after EngineSetupFunction has run.
        this.engineFuture = initializedFuture;
        // Attaches a logging callback tagged with this method's label.
        ActiveViewJs.addLoggingCallback(this.engineFuture, "NativeJavascriptExecutor.initializeEngine");
    }

    /**
     * 销毁并解绑引擎。
     * <p>
     * 关键点：销毁在执行器上完成。
     */
    public final synchronized void destroy() {
        // Calling destroy twice, or before initializeEngine, does nothing.
        if (this.engineFuture == null) {
            return;
        }
        ListenableFuture<AdWebView2> listenableFuture = this.engineFuture;
        Futures.addCallback(listenableFuture, new DestroyingObserver(this), this.executor);
        // The field is cleared at once so later calls do nothing, while DestroyingObserver runs
        // only when the pending future completes.
        this.engineFuture = null;
    }

    /**
     * 调用 JavaScript 方法。
     * <p>
     * 关键点：方法调用流程异步且先有 WebView 实例。
     *
     * @param value      JavaScript 方法名称。
     * @param jsonObject 方法参数。
     */
    public final synchronized ListenableFuture<JSONObject> callJsFunction(String value, JSONObject jsonObject) {
        if (this.engineFuture == null) {
            // Callers always get a future back; with no engine, it already holds null.
            return Futures.immediateFuture(null);
        }
        ListenableFuture<AdWebView2> digest = this.engineFuture;
        // Once the WebView is available, messageHandler.callFunction makes the call, and
        // transformAsync flattens the future it returns into the result.
        Executor executor = this.executor;
        // 调用推迟到 Future 解析之后。
        return Futures.transformAsync(digest, webView -> this.messageHandler.callFunction(webView, value, jsonObject), executor);
    }

    /**
     * 注册 JavaScript 事件监听器。
     * <p>
     * 关键点：监听在引擎创建后注册。
     */
    public final synchronized void setJsListener(String value, MessageHandler<Object> consumer) {
        if (this.engineFuture == null) {
            return;
        }
        // ValueSubscriber gets the event name and consumer and runs on the executor once the
        // engine is ready.
        Futures.addCallback(this.engineFuture, new ValueSubscriber(this, value, consumer), this.executor);
    }

    /**
     * 派送消息至 JavaScript。
     * <p>
     * 关键点：事件投递在引擎创建后进行；消息名称固定为 "sendMessageToNativeJs"。
     */
    public final synchronized void sendMessageToJs(String value, Map<String, ?> map) {
        if (this.engineFuture == null) {
            return;
        }
        // Delivery is deferred like the other calls; SendMessageTask receives the map together
        // with the fixed name.
        Futures.addCallback(this.engineFuture, new SendMessageTask(this, "sendMessageToNativeJs", map),
                this.executor);
    }

    /**
     * 设置 JavaScript 消息监听器。
     * <p>
     * 关键点：监听器注册时机在引擎就绪之后。
     */
    public final synchronized void setJsMessageListener(String value, MessageHandler<Object> consumer) {
        if (this.engineFuture == null) {
            return;
        }
        // Unlike setJsListener, this registers through SetMessageListenerTask rather than
        // ValueSubscriber.
        Futures.addCallback(this.engineFuture, new SetMessageListenerTask(this, value, consumer), this.executor);
    }

    /**
     * 向 JavaScript 分发事件。
     * <p>
     * 关键点：事件分发在引擎就绪之后进行。
     *
     * @param httpClient 事件参数。
     * @param webView    事件参数。
     */
    public final synchronized void dispatchEvent(NetworkClient httpClient, AdResponse webView) {
        if (this.engineFuture == null) {
            return;
        }
        // Both arguments go to ResultCallback, which runs on the executor after the engine
        // resolves.
        Futures.addCallback(this.engineFuture, new ResultCallback(this, httpClient, webView), this.executor);
    }

    /**
     * 以弱引用方式注册监听器。
     */
    public final <T> void setWeakListener(WeakReference<T> weakObjectReference, String eventName,
                                          MessageHandler<T> genericValueConsumer) {
        // Not synchronized itself; it goes through setJsListener, so it is dropped while
        // engineFuture is null. WeakListener receives the weak reference, event name, consumer and
        // a null argument.
        setJsListener(eventName, new WeakListener<>(this, weakObjectReference, eventName, genericValueConsumer, null));
    }

    /**
     * 初始化新创建的 WebView 引擎。
     * <p>
     * 关键点：注册 "/result" 处理器，否则 JavaScript 结果将丢失。
     *
     * @param adWebView 新创建的引擎
     * @return 同一引擎
     */
    public final AdWebView2 setupEngine(AdWebView2 adWebView) {
        adWebView.addMessageHandler("/result", messageHandler);
        PlayerControl playerControl = adWebView.getAdWebViewClient();
        Context context = this.context;
        // The Dispatcher is built from the stored context with two null arguments.
        Dispatcher dispatcher = new Dispatcher(context, null, null);
        // The shared bridgeHolder fills four listener slots, and the four stored parameters follow
        // in the order assetLoader, eventBus, eventSender, webViewFactory.
        playerControl.initialize(null, this.bridgeHolder, this.bridgeHolder,
                this.bridgeHolder, this.bridgeHolder, false, null, dispatcher, null, null,
                assetLoader, eventBus, eventSender, webViewFactory, null);
        // Returning the argument lets this step sit in a future transform without changing its
        // value.
        return adWebView;
    }
}
