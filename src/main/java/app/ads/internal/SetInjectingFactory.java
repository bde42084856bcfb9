package app.ads.internal;

import java.util.Set;

/**
 * Creator for {@link ClickListenerBroadcaster}.
 */
public final class SetInjectingFactory
        implements Provider2 {
    private final Provider3<Set<ExecutorPair<ClickListener>>> setProvider;

    public SetInjectingFactory(Provider3<Set<ExecutorPair<ClickListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set<ExecutorPair<ClickListener>> set = ((app.ads.internal.LazyProvider) this.setProvider).get();
        return new app.ads.internal.ClickListenerBroadcaster(set);
    }
}
