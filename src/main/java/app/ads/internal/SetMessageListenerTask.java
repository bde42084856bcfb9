package app.ads.internal;

/**
 * Registers a handler for the native JavaScript engine's messages of one name once its web view
 * exists (NativeJavascriptEngine.setJsMessageListener); a failed engine sends none.
 */
public final class SetMessageListenerTask implements FutureCallback<AdWebView2> {
    private final String name;
    private final MessageHandler<Object> handler;

    public SetMessageListenerTask(NativeJavascriptEngine engine, String name, MessageHandler<Object> handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(AdWebView2 webView) {
        webView.addMessageHandler(this.name, this.handler);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
