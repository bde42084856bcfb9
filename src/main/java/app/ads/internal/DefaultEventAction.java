package app.ads.internal;

/** The action EventPublisher runs on each ad event listener when the overlay shows (ForwardingLifecycle.onShow). */
public final class DefaultEventAction implements ListenerInvoker<AdEventListener> {
    public static final DefaultEventAction INSTANCE = new DefaultEventAction();

    private DefaultEventAction() {
    }

    @Override
    public final void invoke(AdEventListener listener) throws Exception {
        // chosen: showing the overlay is the ad's start (onStart, the listener's first event).
        listener.onStart();
    }
}
