package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

import java.util.Set;

/**
 * Is itself an EventListener3, so one instance can stand in for a whole set of listeners.
 */
public final class ListenerBroadcaster2
        extends ListenerBroadcaster<EventListener3>
        implements EventListener3 {
    public ListenerBroadcaster2(Set<Binding<EventListener3>> set) {
        super(set);
    }
    
    @Override
    public final void dispatchEvent(zzym event) {
        // Sends the event to every registered listener through a ZzymCallbackInvoker.
        notifyListeners(new ZzymCallbackInvoker(event));
    }
}
