package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ads.client.api.loader.Dispatcher;

/**
 * Wires an ad web view to the ad's listeners (ComponentFactory3 builds it from sixteen providers):
 * setup hands them to the web view's client, sends its touches to the click-signal appender, and
 * the static loaders load a page into a web view, completing when the client reports the load.
 */
public final class ConfiguredEngine {
  private final ClickListenerBroadcaster clickListener;
  private final OverlayEventBroadcaster eventDispatcher;
  private final BundleSignalCollector appEventListener;
  private final ListenerSetBroadcaster overlayListener;
  private final EventBroadcaster eventBroadcaster;
  private final Executor executor;
  private final Logger2 logger;
  private final ActiveViewTracker3 activeViewTracker;
  private final Dispatcher dispatcher;
  private final WebViewBridge webViewBridge;
  private final AuthProvider authProvider;
  private final SignalListenerSet signalListeners;
  private final EventQueue eventQueue;
  private final StringTaskDispatcher taskDispatcher;
  private final RequestBuilder2 requestBuilder;
  private final ResultCallback3 resultCallback;
  private AdWebView2 webView;

  public ConfiguredEngine(ClickListenerBroadcaster clickListener, OverlayEventBroadcaster eventDispatcher,
      BundleSignalCollector appEventListener, ListenerSetBroadcaster overlayListener,
      EventBroadcaster eventBroadcaster, Executor executor, Logger2 logger,
      ActiveViewTracker3 activeViewTracker, Dispatcher dispatcher, WebViewBridge webViewBridge,
      AuthProvider authProvider, SignalListenerSet signalListeners, EventQueue eventQueue,
      StringTaskDispatcher taskDispatcher, RequestBuilder2 requestBuilder,
      ResultCallback3 resultCallback) {
    this.clickListener = clickListener;
    this.eventDispatcher = eventDispatcher;
    this.appEventListener = appEventListener;
    this.overlayListener = overlayListener;
    this.eventBroadcaster = eventBroadcaster;
    this.executor = executor;
    this.logger = logger;
    this.activeViewTracker = activeViewTracker;
    this.dispatcher = dispatcher;
    this.webViewBridge = webViewBridge;
    this.authProvider = authProvider;
    this.signalListeners = signalListeners;
    this.eventQueue = eventQueue;
    this.taskDispatcher = taskDispatcher;
    this.requestBuilder = requestBuilder;
    this.resultCallback = resultCallback;
  }

  /**
   * Hands the listeners to the web view's client, each in the slot of its type. Chosen: the custom
   * event, overlay callback and inspector slots get null (no provided type is one of those; the
   * event broadcaster is a StringEventListener, the event dispatcher the player's audio events).
   */
  public final void setup(AdWebView2 webView, boolean enabled, @Nullable ToggleState toggleState) {
    this.webView = webView;
    webView.getAdWebViewClient().initialize(clickListener, appEventListener, overlayListener, null,
        null, enabled, toggleState, dispatcher, new ListenerForwarder(this), webViewBridge,
        eventQueue, taskDispatcher, requestBuilder, resultCallback, null);
    webView.setOnTouchListener(new TouchForwarder(this));
  }

  public final void handleTouch(View view, MotionEvent event) {
    authProvider.onTouchEvent(event);
  }

  /** The web view setup was given (ListenerForwarder releases or refreshes it). */
  public static AdWebView2 getWebView(ConfiguredEngine engine) {
    return engine.webView;
  }

  /**
   * Loads the page at the URL (AdViewRenderer); as loadContent, the future completes when the client
   * reports the page loaded and fails when it reports a failure, or once timeoutMs pass (none for 0).
   */
  public static ListenableFuture<Object> configure(AdWebView2 webView, int timeoutMs, String url) {
    SettableFuture<Object> loaded = new SettableFuture<>();
    webView.getAdWebViewClient().setRenderer(new WebViewLoadCallback(loaded));
    webView.loadUrl(url);
    if (timeoutMs <= 0) {
      return loaded;
    }
    return Futures.withTimeout(loaded, timeoutMs, TimeUnit.MILLISECONDS, ThreadPools.scheduledExecutor);
  }

  /**
   * Loads the HTML under the base URL; the future completes when the client reports the page
   * loaded, and fails when it reports a failure.
   */
  public static ListenableFuture<Object> loadContent(AdWebView2 webView, @Nullable String baseUrl,
      String html) {
    SettableFuture<Object> loaded = new SettableFuture<>();
    webView.getAdWebViewClient().setRenderer(new WebViewLoadCallback(loaded));
    webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    return loaded;
  }
}
