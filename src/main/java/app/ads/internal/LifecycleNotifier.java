/*
 * Broadcasts pause to the bound pausable listeners once; later notifyOnce calls return early.
 */
package app.ads.internal;

import java.util.Set;

public final class LifecycleNotifier extends ListenerBroadcaster<Pausable> {
    private boolean dispatched = false;

    public LifecycleNotifier(Set<Binding<Pausable>> pausables) { super(pausables); }

    public final synchronized void notifyOnce() {
        if (dispatched) return;
        notifyListeners(Pausable::pause);
        // Set only after the broadcast, so one that throws allows a retry.
        dispatched = true;
    }
}
