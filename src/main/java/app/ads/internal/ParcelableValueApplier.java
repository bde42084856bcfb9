/*
 * Transformer that unregisters the stored handler under the stored key from a ListenableWebView.
 * It returns the same view, so the call can be chained in a transform pipeline.
 */
package app.ads.internal;

public final class ParcelableValueApplier implements Transformer {
    private final String key;
    private final MessageHandler value;

    @Override
    public final Object apply(Object obj) {
        String str = key;
        MessageHandler contextConsumer = value;
        ListenableWebView listenableWebView = (ListenableWebView) obj;
        listenableWebView.removeListener(str, contextConsumer);
        return listenableWebView;
    }

    public ParcelableValueApplier(String str, MessageHandler contextConsumer) {
        key = str;
        value = contextConsumer;
    }
}
