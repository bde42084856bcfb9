package app.ads.internal;

import java.util.Set;

/**
 * The lifecycle broadcaster that ProviderSetFactory builds: each resume and pause is passed to
 * every bound LifecycleCallbacks on its own executor.
 */
public final class ProviderSet extends ListenerBroadcaster<LifecycleCallbacks> implements LifecycleCallbacks {
    public ProviderSet(Set<Binding<LifecycleCallbacks>> set) {
        super(set);
    }

    @Override
    public final void onResume() {
        notifyListeners(LifecycleCallbacks::onResume);
    }

    @Override
    public final void onPause() {
        notifyListeners(LifecycleCallbacks::onPause);
    }
}
