/*
 * WebView client that sends each shouldInterceptRequest call to the inherited interceptRequest.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(11)
public final class TargetedWebViewClient extends MraidWebViewClient {
  public TargetedWebViewClient(
          AdWebView2 webView, ClientConfig clientConfig, boolean shouldCloseOnLoad) {
    super(webView, clientConfig, shouldCloseOnLoad);
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    return interceptRequest(view, url, null);
  }
}
