/*
 * Weak reference to a WebView that does not keep it from garbage collection.
 */
package app.ads.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewReference extends WeakReference<WebView> {
    public WebViewReference(WebView referent) {
      super(referent);
    }
  }
