package app.ads.internal;

import java.util.Map;

/**
 * Sends a message to the native JavaScript engine once its web view exists
 * (NativeJavascriptEngine.sendMessageToJs); a failed engine leaves nothing to send to.
 */
public final class SendMessageTask implements FutureCallback<AdWebView2> {
    private final String name;
    private final Map<String, ?> message;

    public SendMessageTask(NativeJavascriptEngine engine, String name, Map<String, ?> message) {
        this.name = name;
        this.message = message;
    }

    @Override
    public final void onSuccess(AdWebView2 webView) {
        webView.notifyMapEvent(this.name, this.message);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
