/*
 * Sends calls into the measurement script running in a WebView by loading javascript: URLs. Most
 * public methods go through callBridge. It builds a guarded call on window.omidBridge, turns each
 * argument into a JavaScript literal with appendArguments, and hands the text to loadScript, which
 * moves the load onto the WebView's thread when needed. evaluateScript and
 * injectVerificationScript load raw script directly on the calling thread instead. toStringLiteral
 * and toJsonObjectLiteral escape quotes and backslashes and replace percent signs inside the
 * literals.
 */
package app.measurement.session;

import ad.session.CreativeType;

import app.measurement.cylalix.library.core.util.Logger;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBridge {
    private static WebViewBridge instance = new WebViewBridge();
    public static WebViewBridge getInstance() {
        return instance;
    }
    private WebViewBridge() { }


    public boolean evaluateScript(WebView webView, String javaScript) {
        // TextUtils.isEmpty treats a null script and an empty one alike; false tells the caller
        // nothing was loaded.
        if (webView == null || TextUtils.isEmpty(javaScript)) {
            return false;
        }
        String str= "javascript: " + javaScript;
        webView.loadUrl(str);
        return true;
    }

    @VisibleForTesting
    public void callBridge(WebView webView, String bridgeMethod, Object... paramsArrays) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            // The guard makes the call do nothing if the page has not defined omidBridge. Example:
            // setState(webView, "active") yields javascript:
            // if(window.omidBridge!==undefined){omidBridge.setState("active")}.
            sb.append("javascript: if(window.omidBridge!==undefined){");
            sb.append("omidBridge.");
            sb.append(bridgeMethod);
            sb.append("(");
            appendArguments(sb, paramsArrays);
            sb.append(")");
            sb.append("}");
            loadScript(webView, sb);
        } else {
            Logger.log("The WebView is null for " + bridgeMethod);
        }

    }

    @VisibleForTesting
    public void loadScript(final WebView webView, StringBuilder sb) {
        final String javaScript = sb.toString();
        Handler handler = webView.getHandler();
        // Load on the WebView's own thread when called from another one
        if (null != handler && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(javaScript);
                }
            });
        } else {
            webView.loadUrl(javaScript);
        }
    }

    public void injectVerificationScript(WebView webView, String scriptUrl, String injectionId) {
        if (scriptUrl == null || TextUtils.isEmpty(injectionId)) {
            return;
        }
        String script =
                "(function() {"
                        + "this.omidVerificationProperties = this.omidVerificationProperties || {};"
                        + "this.omidVerificationProperties.injectionId = %INJECTION_ID%;"
                        + "var script=document.createElement('script');"
                        + "script.setAttribute(\"type\",\"text/javascript\");"
                        + "script.setAttribute(\"src\",%SCRIPT_SRC%);"
                        + "document.body.appendChild(script);"
                        + "})();";
        script =
                script.replace("%SCRIPT_SRC%", toStringLiteral(scriptUrl))
                        .replace("%INJECTION_ID%", toStringLiteral(injectionId));
        evaluateScript(webView, script);
    }

    public void setNativeViewHierarchy(WebView  webView, String viewHierarchyJsonStr) {
        callBridge(webView, "setNativeViewHierarchy", viewHierarchyJsonStr);
    }

    public void finishSession(WebView webView) {
        callBridge(webView, "finishSession");
    }

    public void setState(WebView webView, String state) {
        callBridge(webView, "setState", state);
    }

    public void setDeviceVolume(WebView webView, float deviceVolume) {
        callBridge(webView, "setDeviceVolume", deviceVolume);
    }

    public void sendError(WebView webView, CreativeType creativeType, String error) {
        // creativeType must be non-null, since toString is called on it.
        callBridge(webView, "error", creativeType.toString(), error);
    }

    public void init(WebView webView, JSONObject initData) {
        callBridge(webView, "init", initData);
    }

    public void publishImpressionEvent(WebView webView) {
        callBridge(webView,"publishImpressionEvent");
    }


    public void startSession(
            WebView webView,
            String customReferenceData,
            JSONObject deviceInfo,
            JSONObject adSessionContextInfo,
            JSONObject verificationContext) {
        callBridge(
                webView,
                "startSession",
                customReferenceData,
                deviceInfo,
                adSessionContextInfo,
                verificationContext);
    }

    public void publishLoadedEvent(WebView webView, @NonNull JSONObject adSessionContextInfo) {
        callBridge(webView,"publishLoadedEvent",adSessionContextInfo);
    }

    public void publishLoadedEvent(WebView webView) {
        callBridge(webView,"publishLoadedEvent");
    }

    public void publishMediaEvent(final WebView webView, final String eventName, final JSONObject mediaEventData) {
        // A null payload drops the second argument instead of passing an empty string.
        if(null != mediaEventData) {
            callBridge(webView, "publishMediaEvent", eventName, mediaEventData);
        } else {
            callBridge(webView, "publishMediaEvent", eventName);
        }
    }

    @VisibleForTesting
    public void appendArguments(StringBuilder sb, Object[] paramsArrays) {
        if(null != paramsArrays && paramsArrays.length > 0) {
            for(Object param : paramsArrays) {
                // null becomes an empty string literal, so the positions of the later arguments
                // stay unchanged.
                if (null == param) {
                    sb.append('"');
                    sb.append('"');
                } else if(param instanceof String) {
                    String str = param.toString();
                    // Strings holding a JSON object are passed unquoted
                    if(str.startsWith("{")) {
                        // Text that starts with { but fails to parse falls back to a quoted string
                        // inside toJsonObjectLiteral.
                        sb.append(toJsonObjectLiteral(str));
                    } else {
                        sb.append(toStringLiteral(str));
                    }
                } else {
                    // Other values use their toString: a JSONObject gives its JSON text and a
                    // float such as 0.5f gives 0.5.
                    sb.append(param);
                }
                sb.append(",");
            }
            // Removes the comma after the last argument; with no arguments nothing was appended,
            // so the parentheses stay empty.
            int length = sb.length() - 1;
            sb.setLength(length);
        }
    }

    private static String toStringLiteral(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    private static String toJsonObjectLiteral(String json) {
        try {
            return new JSONObject(json).toString().replace("%", "\\u0025");
        } catch (JSONException e) {
            return toStringLiteral(json);
        }
    }

}
