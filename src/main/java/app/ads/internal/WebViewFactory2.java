/*
 * Creates ad WebViews either directly or as a future. The direct path initializes ConfigManager
 * with the context, builds a WebViewFactory supplier from the arguments and calls it under a
 * thread policy that allows disk reads and writes, then restores the caller's policy. Any
 * Throwable during creation is rethrown as zzbgq with the cause attached. The future path starts
 * from an already-completed null future and transforms it with a WebViewLoader on the inline
 * executor.
 */
package app.ads.internal;

import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbgq;

import ads.client.api.loader.LoaderComponents;
import ads.client.api.loader.SignalStateListener;

import javax.annotation.ParametersAreNonnullByDefault;

/** Provides methods to create Ad Webview objects. */
@ParametersAreNonnullByDefault
public final class WebViewFactory2 {

  /** Creates a WebView object for displaying ads. */
  public static final AdWebView2 createWebView(
      Context context,
      RequestMode requestMode,
      String version,
      boolean customTabsEnabled,
      boolean debug,
      @Nullable AuthProvider authProvider,
      TouchEventTracker appIdGetter,
      zzbbq versionInfo,
      AdTimingTracker adTimingTracker,
      SignalStateListener signalStateListener,
      LoaderComponents loaderComponents,
      ClientConfig adRequestConfig,
      NetworkClient psNetworkClient,
      AdResponse serviceDeclarationConfig)
      throws zzbgq {
    // Runs before the try block, so an exception from initialization is not wrapped in zzbgq.
    ConfigManager.getInstance().initialize(context);

    try {
      Supplier2 web2 = new WebViewFactory(context, requestMode, version, customTabsEnabled, debug, authProvider,
          appIdGetter, versionInfo, null, signalStateListener, loaderComponents, adRequestConfig, psNetworkClient, serviceDeclarationConfig);

      StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
      try {
        // Temporarily permit disk reads and writes while the WebView is created
        StrictMode.setThreadPolicy(
            (new StrictMode.ThreadPolicy.Builder(policy)).permitDiskReads().permitDiskWrites().build());
        return (AdWebView2) web2.get();
      } finally {
        // Restores the saved policy whether creation succeeds or throws, so the relaxed policy
        // never outlasts this call.
        StrictMode.setThreadPolicy(policy);
      }
    } catch (Throwable th) {
      // Catching Throwable also wraps errors, and a ClassCastException if the supplier returns
      // some other type.
      throw new zzbgq("Webview initialization failed.", th);
    }
  }

  public static final ListenableFuture<AdWebView2> createWebViewFuture(Context context, zzbbq versionInfo, String version,
                                                                       AuthProvider authProvider, LoaderComponents loaderComponents) {
    return Futures.transformAsync(
        Futures.immediateFuture(null),
        new WebViewLoader(context, authProvider, versionInfo, loaderComponents, version),
        ThreadPools.inlineExecutor);
  }
}
