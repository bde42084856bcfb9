/*
 * Forwards each onEvent call to the registered EventListener bindings by wrapping the
 * AdRequestContext in an ActionBinder and handing it to notifyListeners.
 */
package app.ads.internal;

import java.util.Set;

public final class EventListenerSet extends ListenerBroadcaster<EventListener> implements EventListener {
    public EventListenerSet(Set<Binding<EventListener>> set) {
        super(set);
    }

    @Override // app.ads.internal.EventListener
    public final void onEvent(AdRequestContext baseNativeAd) {
        notifyListeners(new ActionBinder(baseNativeAd));
    }
}
