/*
 * Handles a click message from an ad web view. It resolves the URL in the "u" parameter and hands
 * the result, on the default executor, to a LogEventListener built from the same web view and the
 * two collaborators given at construction.
 */
package app.ads.internal;

import java.util.Map;

public final class ClickHandler implements MessageHandler {
    private final StringTaskDispatcher reporter;
    private final EventQueue clickTracker;

    public ClickHandler(StringTaskDispatcher StringTaskDispatcher, EventQueue DatabaseWriter) {
        this.reporter = StringTaskDispatcher;
        this.clickTracker = DatabaseWriter;
    }

    @Override
    public final void handleEvent(Object obj, Map map) {
        StringTaskDispatcher StringTaskDispatcher = this.reporter;
        EventQueue DatabaseWriter = this.clickTracker;
        AdWebView2 ads_client_api_ad_web_view2 = (AdWebView2) obj;
        String url = (String) map.get("u");
        // Without a URL only a warning is logged, and nothing is resolved.
        if (url == null) {
            Logger3.warn("URL missing from click GMSG.");
        } else {
            Futures.addCallback(AdUrls.resolveUrl(ads_client_api_ad_web_view2, url), new LogEventListener(ads_client_api_ad_web_view2, StringTaskDispatcher, DatabaseWriter), ThreadPools.defaultExecutor);
        }
    }
}
