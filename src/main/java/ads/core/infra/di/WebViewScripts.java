/*
 * Runs JavaScript in a WebView. On API 19 and above it uses evaluateJavascript when a one-time
 * probe shows that call works; otherwise it loads a javascript: URL. The probe result is cached in
 * a static field under a class lock.
 */
package ads.core.infra.di;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.GuardedBy;

/** WebView에 대한 유틸리티 메소드 */
public class WebViewScripts {

  /* evaluateJavascript 지원 여부를 한 번 확인한 뒤 캐시한다. */
  @GuardedBy("WebViewUtil.class") private static Boolean evaluateSupported;

  private WebViewScripts() {}

  /** javascript를 WebView에서 실행한다. */
  @TargetApi(19)
  public static void runJavascript(WebView webView, String javascript) {
    if (Build.VERSION.SDK_INT >= 19 && supportsEvaluateJavascript(webView)) {
      webView.evaluateJavascript(javascript, null);
    } else {
      webView.loadUrl("javascript:" + javascript);
    }
  }

  @TargetApi(19)
  private static boolean supportsEvaluateJavascript(WebView webView) {
    synchronized (WebViewScripts.class) {
      if (evaluateSupported == null) {
        try {
          // Probes with an empty function. An IllegalStateException caches false, and since the
          // cache is never reset, every later call falls back to loadUrl.
          webView.evaluateJavascript("(function(){})()", null);
          evaluateSupported = true;
        } catch (IllegalStateException e) {
          evaluateSupported = false;
        }
      }
      return evaluateSupported;
    }
  }
}
