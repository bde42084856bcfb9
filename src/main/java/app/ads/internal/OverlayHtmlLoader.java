/*
 * Handles an overlay message: it loads the map's overlayHtml into the given AdWebView2 and
 * registers a listener that passes the load result, with the original map, to the
 * OverlayDisplayHandler.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

public final class OverlayHtmlLoader implements MessageHandler {
    private final OverlayDisplayHandler loader;

    public OverlayHtmlLoader(OverlayDisplayHandler handler) {
        this.loader = handler;
    }

    @Override
    public final void handleEvent(Object obj, Map map) {
        OverlayDisplayHandler handler = this.loader;
        AdWebView2 adWebView = (AdWebView2) obj;
        // The listener is set before loading starts, so the result of this load reaches the
        // handler.
        adWebView.getAdWebViewClient().setListener(result -> handler.onOverlayLoaded(map, result));
        String str = (String) map.get("overlayHtml");
        String str2 = (String) map.get("baseUrl");
        // With an empty or missing baseUrl the HTML is loaded without a base; otherwise relative
        // links resolve against baseUrl.
        if (TextUtils.isEmpty(str2)) {
            adWebView.loadData(str, "text/html", "UTF-8");
        } else {
            adWebView.loadDataWithBaseURL(str2, str, "text/html", "UTF-8", null);
        }
    }
}
