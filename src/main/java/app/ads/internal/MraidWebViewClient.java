/*
 * Intercepts WebView resource loads for ad web views. Every request is first reported to urlLoader
 * when one is set; a URL whose last path segment is mraid.js, in any letter case, notifies the
 * view's event listener and is answered with script fetched from a URL picked by ad format, and
 * anything else goes to the base class's fetchResource. Requests from any other WebView type
 * return null, leaving the load to the WebView.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/** Serves the MRAID script when mraid.js is requested; other requests go to the base client. */
@TargetApi(11)
public class MraidWebViewClient extends AttachHandler {
  public MraidWebViewClient(
      AdWebView2 adWebView, ClientConfig config, boolean initFailover) {
    super(adWebView, config, initFailover);
  }

  @Nullable
  public final WebResourceResponse interceptRequest(
      WebView webView, String url, @Nullable Map<String, String> requestHeaders) {
    if (!(webView instanceof AdWebView2)) {
      Logger3.debug("Tried to intercept request from a WebView that wasn't an AdWebView.");
      return null;
    }

    AdWebView2 adWebView = (AdWebView2) webView;

    if (urlLoader != null) {
      urlLoader.loadUrl(url, requestHeaders, 1);
    }

    String resourceName = new File(url).getName();

    if ("mraid.js".equalsIgnoreCase(resourceName)) {
      if (adWebView.getEventListener() != null) {
        adWebView.getEventListener().onMraidRequested();
      }

      String sdkJavascriptUrl =
          adWebView.getAdConfiguration().isInterscroller // chosen: the interscroller is the special format
              ? ConfigManager.getInstance()
                  .get(SignalKeyConstants.MRAID_URL_SPECIAL_FORMAT)
              : adWebView.isAlternateFormat()
                  ? ConfigManager.getInstance()
                      .get(SignalKeyConstants.MRAID_URL_ALTERNATE_FORMAT)
                  : ConfigManager.getInstance()
                      .get(SignalKeyConstants.MRAID_URL_DEFAULT);

      ServiceLocator.getConfigReader();
      return AdUtil.fetchMraidJavascript(
          adWebView.getContext(), adWebView.getWebViewGmsgService().OooooOo, sdkJavascriptUrl);
    }

    // A null header map is replaced by an empty one, so the base method never receives null
    // headers.
    return super.fetchResource(url, requestHeaders != null ? requestHeaders : Collections.emptyMap());
  }
}
