/*
 * FutureCallback that, on success, registers the stored MessageHandler under the key on the
 * resulting AdWebView2; failures are ignored, and the engine argument is not kept.
 */
package app.ads.internal;

public final class ValueSubscriber implements FutureCallback {
    public final String key;
    public final MessageHandler value;

    public ValueSubscriber(NativeJavascriptEngine exchange, String key, MessageHandler value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
        ((AdWebView2) result).addMessageHandler(key, value);
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
