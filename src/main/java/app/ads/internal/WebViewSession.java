/*
 * Binds a WebView to the session manager, first switching JavaScript on if it was off.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewSession extends OmidSessionManager {

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewSession(WebView view) {
        if (!view.getSettings().getJavaScriptEnabled()) {
            view.getSettings().setJavaScriptEnabled(true);
        }
        setWebView(view);
    }

}
