package app.ads.internal;

public final class ActionBinder implements ListenerInvoker {
    private final BaseNativeAd listener;

    public ActionBinder(BaseNativeAd baseNativeAd) {
        this.listener = baseNativeAd;
    }

    @Override
    public final void invoke(Object obj) {
        ((EventListener) obj).onEvent(this.listener);
    }
}
