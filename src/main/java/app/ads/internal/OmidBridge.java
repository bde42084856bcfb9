/*
 * Singleton that drives a page-side omidBridge JavaScript object by loading javascript: URLs into
 * a given WebView. Each public method names a bridge function and hands its arguments to
 * sendScript. sendScript serializes them into a call that is guarded by a check that
 * window.omidBridge exists, then loads that call on the WebView's handler thread.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

import org.json.JSONObject;

public final class OmidBridge {
    private static final OmidBridge INSTANCE = new OmidBridge();

    public static OmidBridge getInstance() {
        return INSTANCE;
    }

    private OmidBridge() {}

    public final void init(WebView targetWebView, JSONObject jSONObject) {
        sendScript(targetWebView, "init", jSONObject);
    }

    public final void startSession(
            WebView targetWebView, String str, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
        sendScript(targetWebView, "startSession", str, jSONObject, jSONObject2, jSONObject3);
    }

    public final void finishSession(WebView targetWebView) {
        sendScript(targetWebView, "finishSession");
    }

    public final void setDeviceVolume(WebView targetWebView, float f) {
        sendScript(targetWebView, "setDeviceVolume", Float.valueOf(f));
    }

    public final void setNativeViewHierarchy(WebView targetWebView, String str) {
        sendScript(targetWebView, "setNativeViewHierarchy", str);
    }

    @VisibleForTesting
    public final void sendScript(WebView webView, String str, Object... objArr) {
        if (webView == null) {
            // A null WebView drops the call, and the message is logged under OMIDLIB only when
            // Flags.DEFAULT_FLAG is set.
            String concat = str.length() != 0 ? "The WebView is null for ".concat(str) : new String("The WebView is null for ");
            if (Flags.DEFAULT_FLAG && !TextUtils.isEmpty(concat)) {
                Log.i("OMIDLIB", concat);
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
        sb.append(str);
        sb.append("(");
        int length = objArr.length;
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                Object obj = objArr[i];
                // Null becomes an empty JS string and strings starting with "{" are inserted raw
                // as JSON. Other strings are double-quoted, and anything else, such as a
                // JSONObject or Float, is appended through toString.
                if (obj == null) {
                    sb.append("\"\"");
                } else {
                    if (obj instanceof String) {
                        String str2 = (String) obj;
                        if (str2.startsWith("{")) {
                            sb.append(str2);
                        } else {
                            sb.append('"');
                            sb.append(str2);
                            sb.append('"');
                        }
                    } else {
                        sb.append(obj);
                    }
                }
                sb.append(",");
            }
            // Drops the trailing comma: for example, setDeviceVolume with 0.5f yields "javascript:
            // if(window.omidBridge!==undefined){omidBridge.setDeviceVolume(0.5)}".
            sb.setLength(sb.length() - 1);
        }
        sb.append(")}");
        String sb2 = sb.toString();
        Handler handler = webView.getHandler();
        // With no handler, or when already on the handler's looper, the URL loads at once.
        // Otherwise it is posted, so loadUrl runs on the WebView's own thread.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(sb2);
        } else {
            handler.post(new WebViewUrlLoader(this, webView, sb2));
        }
    }
}
