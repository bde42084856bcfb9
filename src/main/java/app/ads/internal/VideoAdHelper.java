package app.ads.internal;

/**
 * The components' second listener forwarder: built from the same nine values as
 * AdListenerForwarder3 and forwarding the same adapter events. Chosen: nothing calls a member of
 * its own, so it adds none.
 */
public final class VideoAdHelper extends AdListenerForwarder3 {
    public VideoAdHelper(ClickListenerBroadcaster clickListenerBroadcaster, LifecycleNotifier lifecycleNotifier,
            OverlayEventBroadcaster eventDispatcher, EventListenerCollection videoNotifier, EventBroadcaster eventBroadcaster,
            ListenerSetBroadcaster listenerSetBroadcaster, LifecycleBroadcaster lifecycleBroadcaster,
            SetSource visibilityNotifier, AdEventBroadcaster3 adEventBroadcaster) {
        super(clickListenerBroadcaster, lifecycleNotifier, eventDispatcher, videoNotifier, eventBroadcaster,
                listenerSetBroadcaster, lifecycleBroadcaster, visibilityNotifier, adEventBroadcaster);
    }
}
