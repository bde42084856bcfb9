package app.ads.internal;

import java.util.Set;

/** The broadcaster over the ad's consent listeners (AdComponent's consent emitter). */
public final class ConsentEventEmitter extends ListenerBroadcaster<ConsentListener> {
    public ConsentEventEmitter(Set<Binding<ConsentListener>> listeners) {
        super(listeners);
    }
}
