/*
 * Relays string log events to the bound EventLogger3 set. onCustomEvent wraps the tag and message
 * in a StringEventNotifier and notifies listeners while holding the instance lock.
 */
package app.ads.internal;

import java.util.Set;

public final class EventBroadcaster extends ListenerBroadcaster<EventLogger3> implements StringEventListener {
    public EventBroadcaster(Set<Binding<EventLogger3>> set) {
        super(set);
    }

    @Override
    public final synchronized void onCustomEvent(String logTag, String logMessage) {
        notifyListeners(new StringEventNotifier(logTag, logMessage));
    }
}
