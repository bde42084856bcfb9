/*
 * Passes OnceLoader::load to the base broadcaster for its registered listeners; synchronized so
 * that notifications on one instance never overlap.
 */
package app.ads.internal;

import java.util.Set;

public final class SignalNotifier extends ListenerBroadcaster<OnceLoader> {
    public SignalNotifier(Set<Binding<OnceLoader>> set) {
        super(set);
    }

    public final synchronized void notifyListeners() {
        notifyListeners(OnceLoader::load);
    }
}
