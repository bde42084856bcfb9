/*
 * Hosts a non-drawing ad web view and exposes it through session callbacks and JS bridge dispatch.
 * Page loads and plain events go through runOnUiThread, so they run inline on the main thread or
 * are posted there later. Listener registration wraps each handler in a ForwardingHandler tied to
 * this bridge, and removal filters by the original handler. getController returns an
 * EventHandlerRegistry over this bridge, which tracks registrations so a caller can drop them
 * together.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import ads.client.api.loader.LoaderComponents;
import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbgq;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class WebViewBridge2
    implements SessionCallbacks, app.ads.internal.JsBridgeListener {

  private final AdWebView2 webView;

  public WebViewBridge2(
      Context context,
      zzbbq versionInfo,
      @Nullable AuthProvider authProvider,
      LoaderComponents loaderComponents)
      throws zzbgq {

    ServiceLocator.getEventBus();

    webView =
        WebViewFactory2.createWebView(
            context,
            RequestMode.empty(),
            "",
            false,
            false,
            authProvider,
            null,
            versionInfo,
            null,
            null,
            loaderComponents,
            ClientConfig.create(),
            null,
            null);

    // The cast assumes AdWebView2 instances are Views and throws ClassCastException otherwise.
    View view = (View) webView;
    // Marks the view as not drawing itself, so the framework can skip its onDraw pass.
    view.setWillNotDraw(true);
  }

  /**
   * Off the main thread the action is posted and runs later, so callers cannot assume it has
   * finished when this returns.
   */
  private static void runOnUiThread(Runnable action) {
    SharedServices.getClientInfo();
    if (AdUtils.isMainThread()) {
      action.run();
    } else {
      AdUtil.mainHandler.post(action);
    }
  }

  @Override
  public void onEvent(String arg) {
    runOnUiThread(() -> webView.onEvent(arg));
  }

  @Override
  public void setToken(String arg) {
    runOnUiThread(() -> webView.loadUrl(arg));
  }

  @Override
  public void setListener(Callback arg) {
    // Runs on the caller's thread, unlike the load methods.
    webView.getAdWebViewClient().setCallback(DelegatingAction.of(arg));
  }

  @Override
  public void setContentUrl(String arg) {
    // Wraps arg as a script source in an empty page; for arg "a.js" the head becomes <script
    // src="a.js"></script>. The string is built before posting so the lambda captures the finished
    // HTML.
    String htmlString = String.format(
        "<!DOCTYPE html>"
            + "<html>"
            + "<head><script src=\"%s\"></script></head>"
            + "<body></body>"
            + "</html>",
        arg);

    runOnUiThread(
        () -> webView.loadData(htmlString, "text/html", "UTF-8"));
  }

  @Override
  public void setSiteName(String arg) {
    // arg is loaded as raw HTML, not as a URL.
    runOnUiThread(() -> webView.loadData(arg, "text/html", "UTF-8"));
  }

  @Override
  public void addListener(String eventName, MessageHandler<? super ListenableWebView> handler) {
    // The web view stores the wrapper, not the handler, and the wrapper carries this bridge as its
    // source.
    webView.addMessageHandler(eventName, new ForwardingHandler(this, handler));
  }

  @Override
  public void removeListener(String eventName, MessageHandler<? super ListenableWebView> handler) {
    // Removal passes a predicate built from the original handler, because the registered objects
    // are ForwardingHandler wrappers rather than the handler itself.
    webView.addItemFilter(eventName, new OwnerMatchPredicate(handler));
  }

  @Override
  public void reset() {
    // Destroys the web view directly, without going through runOnUiThread.
    webView.destroy();
  }

  @Override
  public boolean isReady() {
    return webView.isPageReady();
  }

  @Override
  public EventHandlerRegistry getController() {
    // Each call returns a new registry, so unregisterAll on one only removes the listeners added
    // through that instance.
    return new EventHandlerRegistry(this);
  }

  @Override
  public void onEventWithData2(String s, JSONObject json) {
    JsMessageDispatcher.dispatchAfmaEvent(this, s, json);
  }

  @Override
  public void onEventWithValue(String s, String s1) {
    JsMessageDispatcher.dispatchString(this, s, s1);
  }

  @Override
  public void notifyMapEvent(String s, Map map) {
    JsMessageDispatcher.dispatchMap(this, s, map);
  }

  @Override
  public void onEventWithData(String s, JSONObject json) {
    JsMessageDispatcher.dispatchJson(this, s, json);
  }

}
