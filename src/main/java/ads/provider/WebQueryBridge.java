package ads.provider;

import ads.client.api.AdFormat;
import ads.client.api.AdRequest;
import ads.request.QueryInfo;
import ads.client.api.loader.ServiceLocator;
import app.mobile.sdk.ads.dynamic.annotations.DynamicExport;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.UUID;

/** JavaScript interface that starts a query info request for a web view. */
public final class WebQueryBridge {

  private final Context context;
  private final WebView webView;

  public WebQueryBridge(WebView webView) {
    this.webView = webView;
    this.context = webView.getContext();
  }

  /** Starts loading query info and returns the random id that is handed to its callback. */
  @JavascriptInterface
  @DynamicExport
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public String getQueryInfo() {
    ServiceLocator.getConfigReader();

    // A new random id on each call lets the page match each later callback to the call that
    // started it.
    String callbackId = UUID.randomUUID().toString();

    QueryInfo.load(
        context,
        AdFormat.BANNER,
        new AdRequest.Builder().build(),
        new QueryCallback(this, callbackId));
    // This returns before the load finishes; the result arrives later through QueryCallback under
    // this id.
    return callbackId;
  }

  public static WebView getWebView(WebQueryBridge bridge) {
    return bridge.webView;
  }
}
