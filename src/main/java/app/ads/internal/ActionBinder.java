/*
 * Adapts a stored ad request context into a listener call: invoke casts each listener to
 * EventListener and hands it that context through onEvent.
 */
package app.ads.internal;

public final class ActionBinder implements ListenerInvoker {
    private final AdRequestContext listener;

    public ActionBinder(AdRequestContext baseNativeAd) {
        this.listener = baseNativeAd;
    }

    @Override
    public final void invoke(Object obj) {
        ((EventListener) obj).onEvent(this.listener);
    }
}
