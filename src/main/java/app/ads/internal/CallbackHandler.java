package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

/** Answers a gmsg: sends its parameters back to the page as JSON under the callback's name. */
public final class CallbackHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String callback = params.get("callback"); // chosen: the callback name's parameter
        if (callback == null) {
            Logger3.warn("Callback missing from callback GMSG.");
            return;
        }
        webView.onEventWithData2(callback, new JSONObject(params));
    }
}
