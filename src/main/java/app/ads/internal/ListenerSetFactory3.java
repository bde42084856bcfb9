package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory3 implements Provider2 {
    private final Provider3<Set<Binding<SignalListener>>> provider;

    public ListenerSetFactory3(Provider3<Set<Binding<SignalListener>>> provider3) {
        this.provider = provider3;
    }

    /**
     * Builds a new SignalNotifier on every call, and the provider must actually be a LazyProvider.
     */
    @Override
    public final Object get() {
        Set set = ((LazyProvider) this.provider).get();
        return new SignalNotifier(set);
    }
}
