/*
 * Contract for a web view wrapper: attach a View, load a URL with a string map and an int,
 * evaluate JavaScript, and query or trigger destruction.
 */
package app.ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.zzayo;

import java.util.Map;

public interface WebViewBridge {
    void attachView(View view);

    void destroy();

    void evaluateJavascript(String str);

    zzayo getWebView();

    boolean isDestroyed();

    void loadUrl(String str, Map<String, String> map, int i);
}
