/*
 * Wraps the provided set of SignalListener bindings in a new SignalListenerSet on every get()
 * call.
 */
package app.ads.internal;

import java.util.Set;

public final class RewardListenerSetFactory implements Provider2 {
    private final Provider3<Set<Binding<SignalListener>>> listenersProvider;

    @Override
    public final Object get() {
        Set broadcaster = listenersProvider.get();
        return new SignalListenerSet(broadcaster);
    }

    public RewardListenerSetFactory(Provider3<Set<Binding<SignalListener>>> provider3) {
        listenersProvider = provider3;
    }
}
