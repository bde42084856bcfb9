/*
 * Routes each WebView resource request on API 21 and later through the inherited interceptRequest,
 * passing the URL as a string together with the request headers.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

@TargetApi(21)
public final class InterceptingWebViewClient extends MraidWebViewClient {

    public InterceptingWebViewClient(AdWebView2 webView,
                                     ClientConfig config,
                                     boolean isFromNsTracker) {
        super(webView, config, isFromNsTracker);
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        // A missing request or URL yields null, which lets the WebView load the resource itself.
        if (request != null && request.getUrl() != null) {
            return interceptRequest(view, request.getUrl().toString(), request.getRequestHeaders());
        }
        return null;
    }
}
