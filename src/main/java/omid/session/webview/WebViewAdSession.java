/*
 * Wraps a caller-supplied WebView for the base session, turning JavaScript on if it is off; a null
 * WebView is stored unchanged.
 */
package omid.session.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class WebViewAdSession extends AbstractAdSession {

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewAdSession(WebView webView) {
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        setWebView(webView);
    }
}
