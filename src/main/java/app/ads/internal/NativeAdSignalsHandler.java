/*
 * Replies to a message from an ad web view with the nativeAdViewSignalsReady event. The event
 * carries the touch reporter's JSON, or an empty JSON object when there is no reporter or the
 * reporter returns null.
 */
package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

public final class NativeAdSignalsHandler implements MessageHandler {
    @Override
    public final void handleEvent(Object webView, Map map) {
        AdWebView2 adWebView2 = (AdWebView2) webView;
        TouchReporter touchReporter = adWebView2.getTouchReporter();
        // Each of the three paths sends the same event, so the page always gets a reply, even when
        // there are no signals.
        if (touchReporter == null) {
            adWebView2.onEventWithData2("nativeAdViewSignalsReady", new JSONObject());
            return;
        }
        JSONObject buildSignals = touchReporter.getJson();
        if (buildSignals != null) {
            adWebView2.onEventWithData2("nativeAdViewSignalsReady", buildSignals);
        } else {
            adWebView2.onEventWithData2("nativeAdViewSignalsReady", new JSONObject());
        }
    }
}
