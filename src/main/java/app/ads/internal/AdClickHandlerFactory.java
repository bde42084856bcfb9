/*
 * Builds AdClickHandler instances through the static create method, which passes its five
 * collaborators to the constructor in the same order.
 */
package app.ads.internal;

public final class AdClickHandlerFactory implements Provider2 {


    public static AdClickHandler create(ClickListenerBroadcaster clickListenerBroadcaster, LifecycleNotifier lifecycleNotifier, SignalNotifier signalNotifier, Logger2 logger, ActiveViewTracker3 activeViewTracker) {
        return new AdClickHandler(clickListenerBroadcaster, lifecycleNotifier,signalNotifier,logger,activeViewTracker);

    }

    @Override
    public Object get() {
        throw null;
    }

}
