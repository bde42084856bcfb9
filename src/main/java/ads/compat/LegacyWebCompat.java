/*
 * Targets API 21 and extends AttachedViewCompat with web-related hooks. It obtains the platform
 * CookieManager, picks the Material alert dialog theme, creates an InterceptingWebViewClient as
 * the request handler, and builds WebResourceResponse objects that carry a status, a reason phrase
 * and headers.
 */
package ads.compat;

import app.ads.internal.AdWebView2;
import app.ads.internal.AttachHandler;
import app.ads.internal.ClientConfig;
import app.ads.internal.Logger3;
import app.ads.internal.InterceptingWebViewClient;
import ads.client.api.loader.ServiceLocator;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public class LegacyWebCompat extends AttachedViewCompat {
  public LegacyWebCompat() {}

  @Override
  public final CookieManager getCookieManager(Context context) {
    // When PlatformHelper.isRootOrSystem() is true, no CookieManager is requested and the caller
    // gets null.
    if (PlatformHelper.isRootOrSystem()) {
      return null;
    }

    // Any Throwable from getInstance is logged, reported under the ApiLevelUtil.getCookieManager
    // tag and turned into null, so every caller must handle a null result.
    try {
      return CookieManager.getInstance();
    } catch (Throwable t) {
      Logger3.error("Failed to obtain CookieManager.", t);
      ServiceLocator.getDateFormatter().reportException(t, "ApiLevelUtil.getCookieManager");
      return null;
    }
  }

  @Override
  public final int getAlertDialogTheme() {
    return android.R.style.Theme_Material_Dialog_Alert;
  }

  @Override
  public final AttachHandler createRequestHandler(
      final AdWebView2 webView, final ClientConfig config, final boolean isRootView) {
    return new InterceptingWebViewClient(webView, config, isRootView);
  }

  @Override
  public final WebResourceResponse createResourceResponse(
      String mimeType,
      String encoding,
      int statusCode,
      String reasonPhrase,
      Map<String, String> responseHeaders,
      InputStream data) {
    // The six-argument constructor, available from API 21, carries the status code, the reason
    // phrase and the response headers along with the body stream.
    return new WebResourceResponse(
        mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
  }
}
