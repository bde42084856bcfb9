/*
 * Captures a sender, an event name and an event parameter at construction and replays them as an
 * onAppEvent call on whatever listener it is invoked with.
 */
package app.ads.internal;

/**
 * {@link ListenerInvoker} that'll dispatch an onAppEvent call to an {@link AdOverlayListener}.
 */
public final class EventDispatchTask implements ListenerInvoker {
    private final RemoteVersionSource sender;
    private final String eventName;
    private final String eventParam;

    /**
     * The listener is cast to AdOverlayListener, so invoking with any other type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        RemoteVersionSource versionInfo = this.sender;
        String eventName = this.eventName;
        String eventParam = this.eventParam;
        ((AdOverlayListener) listener).onAppEvent(versionInfo, eventName, eventParam);
    }

    public EventDispatchTask(RemoteVersionSource sender, String eventName, String eventParam) {
        this.sender = sender;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }
}
