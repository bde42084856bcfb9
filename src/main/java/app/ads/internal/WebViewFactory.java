/*
 * Supplier that builds a fresh ad web view on each get call from the arguments fixed at
 * construction. It wraps the context in zzbhu, creates an AdWebViewImpl, and wraps that in zzbgu.
 * It then attaches a request handler from the platform support and an AdWebChromeClient. The
 * thread's network traffic is tagged while this runs, and the tag is cleared in finally even if
 * construction throws.
 */
package app.ads.internal;

import android.content.Context;
import android.net.TrafficStats;

import ads.client.api.loader.LoaderComponents;
import ads.client.api.loader.ServiceLocator;
import ads.client.api.loader.SignalStateListener;
import ads.mediation.listener.core.AdExtras;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbgu;
import com.google.android.gms.internal.ads.zzbhu;

/**
 * Builds a new ad web view from the stored arguments on each call to get.
 */
public final class WebViewFactory implements Supplier2 {

  private final Context context;

  private final RequestMode requestMode;

  private final String baseUrl;

  private final boolean isTransparent;

  private final boolean isOverlay;

  private final AuthProvider settings;

  private final TouchEventTracker eventHandler;

  private final zzbbq adSize;

  private final SignalStateListener scriptProvider;

  private final LoaderComponents cssProvider;

  private final ClientConfig timer;

  private final NetworkClient sessionManager;

  private final AdResponse tracker;


  public WebViewFactory(Context context, RequestMode requestMode, String baseUrl, boolean isTransparent,
      boolean isOverlay, AuthProvider settings, TouchEventTracker eventHandler,
      zzbbq adSize, AdExtras extra, SignalStateListener scriptProvider,
      LoaderComponents cssProvider, ClientConfig timer,
      NetworkClient sessionManager, AdResponse tracker) {
    this.context = context;
    this.requestMode = requestMode;
    this.baseUrl = baseUrl;
    this.isTransparent = isTransparent;
    this.isOverlay = isOverlay;
    this.settings = settings;
    this.eventHandler = eventHandler;
    this.adSize = adSize;
    this.scriptProvider = scriptProvider;
    this.cssProvider = cssProvider;
    this.timer = timer;
    this.sessionManager = sessionManager;
    this.tracker = tracker;
  }

  @Override
  public final Object get() {
    // Copying the fields into locals changes nothing; each call still uses the same stored
    // arguments, so every view gets the same settings.
    Context context = this.context;
    RequestMode requestMode = this.requestMode;
    String baseUrl = this.baseUrl;
    boolean isTransparent = this.isTransparent;
    boolean isOverlay = this.isOverlay;
    AuthProvider settings = this.settings;
    TouchEventTracker eventHandler = this.eventHandler;
    zzbbq adSize = this.adSize;
    SignalStateListener scriptProvider = this.scriptProvider;
    LoaderComponents cssProvider = this.cssProvider;
    ClientConfig timer = this.timer;
    NetworkClient sessionManager = this.sessionManager;
    AdResponse tracker = this.tracker;
    final AdWebView2 webView;
    try {
      // TrafficStats attributes socket traffic from this thread to tag 264 until the finally block
      // clears it, so later traffic on the thread stays untagged.
      TrafficStats.setThreadStatsTag(264);
      // Reads the static field; the value itself is not used.
      int sharedState = AdWebViewImpl.sharedState;
      final zzbhu contextWrapper = new zzbhu(context);
      // The arguments follow the constructor order, with null passed in the slot after adSize.
      final AdWebViewImpl webViewImpl = new AdWebViewImpl(contextWrapper, requestMode, baseUrl,
          isTransparent, isOverlay, settings, eventHandler, adSize, null, scriptProvider,
          cssProvider, timer, sessionManager, tracker);
      webView = new zzbgu(webViewImpl);
      // The request handler is created for this particular view, timer and overlay flag, so it is
      // not shared between views built by separate calls.
      webView.setWebViewClient(
          ServiceLocator.getPlatformSupport().createRequestHandler(webView, timer, isOverlay));
      webView.setWebChromeClient(new AdWebChromeClient(webView));
    } finally {
      TrafficStats.clearThreadStatsTag();
    }
    // If any step throws, the exception propagates after the tag is cleared and no view is
    // returned.
    return webView;
  }

}
