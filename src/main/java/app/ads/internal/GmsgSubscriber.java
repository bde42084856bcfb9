/*
 * Future callback that, once a web view future succeeds, registers the stored handler on that web
 * view under the stored event name; a failed future is ignored.
 */
package app.ads.internal;

public final class GmsgSubscriber implements FutureCallback {
    public final String eventName;
    public final MessageHandler handler;

    public GmsgSubscriber(NativeJavascriptEngine native_javascript_engine, String str, MessageHandler message_handler) {
        this.eventName = str;
        this.handler = message_handler;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView2) obj).addMessageHandler(this.eventName, this.handler);
    }
}
