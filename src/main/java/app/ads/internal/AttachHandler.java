package app.ads.internal;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.client.api.loader.Dispatcher;
import app.util.core.ItemFilter;
import app.ads.overlay.OverlayCallback;
import app.ads.overlay.OverlayLifecycleListener;

/**
 * The ad web view's WebViewClient base (MraidWebViewClient and its two API forms extend it): runs the
 * message handlers of a gmsg once its parameters are parsed (GmsgParamsCallback) and lets the
 * safe-browsing reporter capture the view once it is attached (AttachListener). As the web view's
 * client (PlayerControl) it holds the ad's listeners, tells the load listeners when the page has
 * loaded or failed, and passes each gmsg (setSource) to the handlers registered for its path.
 */
public class AttachHandler extends WebViewClient implements PlayerControl {
    /** Wait before handleViewAttached tries a view again that drew nothing yet. */
    private static final long CAPTURE_RETRY_DELAY_MS = 100; // chosen

    protected final AdWebView2 webView;
    protected final ClientConfig clientConfig;
    protected final boolean initFailover;
    /** The safe-browsing reporter that sees each request of the web view; null while none is set. */
    @Nullable
    protected WebViewBridge urlLoader;

    private final Map<String, List<MessageHandler<? super AdWebView2>>> messageHandlers = new HashMap<>();
    @Nullable private ClickListener clickListener;
    @Nullable private ConnectionState appEventListener;
    @Nullable private OverlayLifecycleListener overlayListener;
    @Nullable private StringEventListener eventForwarder;
    @Nullable private OverlayCallback overlayCallback;
    private boolean enabled;
    @Nullable private ToggleState toggleState;
    @Nullable private Dispatcher dispatcher;
    @Nullable private AdOverlayCallback adOverlayCallback;
    @Nullable private EventQueue eventQueue;
    @Nullable private StringTaskDispatcher taskDispatcher;
    @Nullable private RequestBuilder2 requestBuilder;
    @Nullable private ResultCallback3 resultCallback;
    @Nullable private InspectorEventHandler inspectorCallback;
    /** Told once per page whether it loaded (setRenderer: the loaders' futures; setListener: the overlay). */
    @Nullable private CookieStateListener renderer;
    @Nullable private CookieStateListener loadListener;
    @Nullable private VoidTask pageLoadedCallback;
    private boolean muted;
    private boolean looping;
    private boolean playing;
    private boolean fullSize;
    private int width;
    private int height;
    private int defaultX;
    private int defaultY;

    public AttachHandler(AdWebView2 webView, ClientConfig clientConfig, boolean initFailover) {
        this.webView = webView;
        this.clientConfig = clientConfig;
        this.initFailover = initFailover;
    }

    /** Requests no subclass serves: null, so the web view loads them itself. */
    @Nullable
    protected WebResourceResponse fetchResource(String url, Map<String, String> headers) {
        return null;
    }

    /** Hands the parsed parameters of the gmsg at path to each handler registered for it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void handleAttach(AttachHandler client, Map params, List handlers, String path) {
        Logger3.debug("Received GMSG: " + path);
        for (Object handler : handlers) {
            ((MessageHandler) handler).handleEvent(client.webView, params);
        }
    }

    /**
     * While the reporter still wants a capture (isDestroyed: enabled and not taken), captures the
     * view; a view that drew nothing yet is tried again later, at most triesLeft times.
     */
    static void handleViewAttached(AttachHandler client, View view, WebViewBridge reporter, int triesLeft) {
        if (!reporter.isDestroyed() || triesLeft <= 0) {
            return;
        }
        reporter.attachView(view);
        if (reporter.isDestroyed()) {
            view.postDelayed(() -> handleViewAttached(client, view, reporter, triesLeft - 1), CAPTURE_RETRY_DELAY_MS);
        }
    }

    @Override
    public void initialize(@Nullable ClickListener clickListener, @Nullable ConnectionState connectionState,
            @Nullable OverlayLifecycleListener overlayListener, @Nullable StringEventListener eventForwarder,
            @Nullable OverlayCallback overlayCallback, boolean enabled, @Nullable ToggleState toggleState,
            @Nullable Dispatcher dispatcher, @Nullable AdOverlayCallback adOverlayCallback,
            @Nullable WebViewBridge webViewBridge, @Nullable EventQueue databaseWriter,
            @Nullable StringTaskDispatcher taskDispatcher, @Nullable RequestBuilder2 requestBuilder,
            @Nullable ResultCallback3 resultCallback, @Nullable InspectorEventHandler inspectorCallback) {
        this.clickListener = clickListener;
        this.appEventListener = connectionState;
        this.overlayListener = overlayListener;
        this.eventForwarder = eventForwarder;
        this.overlayCallback = overlayCallback;
        this.enabled = enabled;
        this.toggleState = toggleState;
        this.dispatcher = dispatcher;
        this.adOverlayCallback = adOverlayCallback;
        this.urlLoader = webViewBridge;
        this.eventQueue = databaseWriter;
        this.taskDispatcher = taskDispatcher;
        this.requestBuilder = requestBuilder;
        this.resultCallback = resultCallback;
        this.inspectorCallback = inspectorCallback;
        if (webViewBridge != null && webViewBridge.isDestroyed()) {
            webView.getView().addOnAttachStateChangeListener(new AttachListener(this, webViewBridge));
        }
    }

    /** AdWebView2's addMessageHandler/removeMessageHandler keep their handlers here, by gmsg path. */
    public final synchronized void addMessageHandler(String path, MessageHandler<? super AdWebView2> handler) {
        List<MessageHandler<? super AdWebView2>> handlers = messageHandlers.get(path);
        if (handlers == null) {
            handlers = new CopyOnWriteArrayList<>();
            messageHandlers.put(path, handlers);
        }
        handlers.add(handler);
    }

    public final synchronized void removeMessageHandler(String path, MessageHandler<? super AdWebView2> handler) {
        List<MessageHandler<? super AdWebView2>> handlers = messageHandlers.get(path);
        if (handlers != null) {
            handlers.remove(handler);
        }
    }

    /** Adds the handlers that the other client keeps (when it is one of these), at the same paths. */
    public final void addMessageHandlers(@Nullable PlayerControl other) {
        if (!(other instanceof AttachHandler)) {
            return;
        }
        Map<String, List<MessageHandler<? super AdWebView2>>> handlers;
        synchronized (other) {
            handlers = new HashMap<>(((AttachHandler) other).messageHandlers);
        }
        handlers.forEach((path, list) -> list.forEach(handler -> addMessageHandler(path, handler)));
    }

    /** Removes the handlers at path that the filter accepts. */
    public final synchronized void removeMessageHandlers(String path, ItemFilter<MessageHandler<? super AdWebView2>> filter) {
        List<MessageHandler<? super AdWebView2>> handlers = messageHandlers.get(path);
        if (handlers != null) {
            handlers.removeIf(filter::apply);
        }
    }

    /** A gmsg: its query parameters go to each handler registered for its path. */
    @Override
    public final void setSource(Uri source) {
        String path = source.getPath();
        List<MessageHandler<? super AdWebView2>> handlers;
        synchronized (this) {
            handlers = messageHandlers.get(path);
        }
        if (handlers == null || handlers.isEmpty()) {
            Logger3.debug("No GMSG handler found for GMSG: " + source);
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : source.getQueryParameterNames()) {
            params.put(name, source.getQueryParameter(name));
        }
        Futures.addCallback(Futures.immediateFuture(params), new GmsgParamsCallback(this, new ArrayList<>(handlers), path, source), Runnable::run);
    }

    @Override
    public final Dispatcher getSourceFactory() {
        return dispatcher;
    }

    @Override
    public final void setRenderer(CookieStateListener renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void setListener(CookieStateListener listener) {
        this.loadListener = listener;
    }

    /** Runs the callback each time a page has finished loading. */
    @Override
    public final void setCallback(VoidTask callback) {
        this.pageLoadedCallback = callback;
    }

    private void notifyLoaded(boolean loaded) {
        CookieStateListener first = renderer;
        CookieStateListener second = loadListener;
        renderer = null;
        loadListener = null;
        if (first != null) {
            first.onCookieStateChanged(loaded);
        }
        if (second != null) {
            second.onCookieStateChanged(loaded);
        }
    }

    /** A gmsg navigation of the page is a message to the SDK (GmsgUriHandler); the page stays. */
    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (!"gmsg".equals(uri.getScheme()) || !(view instanceof AdWebViewImpl)) {
            return false;
        }
        new GmsgUriHandler((AdWebViewImpl) view).onUriChanged(uri);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (pageLoadedCallback != null) {
            pageLoadedCallback.execute();
        }
        notifyLoaded(true);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        notifyLoaded(false);
    }

    @Override
    public final void onAdClicked() {
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void setDefaultPosition(int x, int y) {
        this.defaultX = x;
        this.defaultY = y;
    }

    @Override
    public final void setVideoSize(int width, int height, boolean fullSize) {
        onSizeChanged(width, height);
        this.fullSize = fullSize;
    }

    /** Back to the start: not playing, nothing loaded reported yet. */
    @Override
    public final void prepare() {
        playing = false;
    }

    @Override
    public final void start() {
        playing = true;
        webView.onResume();
    }

    @Override
    public final void pause() {
        playing = false;
        webView.onPause();
    }

    @Override
    public final void stop() {
        playing = false;
        webView.getWebView().stopLoading();
    }

    /** Chosen reading: playing from start() until pause(), stop() or release(). */
    @Override
    public final boolean isPlaying() {
        return playing;
    }

    /** Drops the listeners and handlers; the client tells nobody anything after this. */
    @Override
    public final synchronized void release() {
        playing = false;
        renderer = null;
        loadListener = null;
        messageHandlers.clear();
        initialize(null, null, null, null, null, false, null, null, null, null, null, null, null, null, null);
    }
}
