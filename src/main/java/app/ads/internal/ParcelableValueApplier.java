package app.ads.internal;

public final class ParcelableValueApplier implements so1 {
    private final String key;
    private final ContextConsumer value;

    @Override
    public final Object apply(Object obj) {
        String str = key;
        ContextConsumer contextConsumer = value;
        ListenableWebView listenableWebView = (ListenableWebView) obj;
        listenableWebView.removeListener(str, contextConsumer);
        return listenableWebView;
    }

    public ParcelableValueApplier(String str, ContextConsumer contextConsumer) {
        key = str;
        value = contextConsumer;
    }
}
