/*
 * On every get, reads the set of ClickListener bindings from its provider and hands it to a new
 * ClickListenerBroadcaster, so each call yields a separate broadcaster.
 */
package app.ads.internal;

import java.util.Set;

/**
 * Creator for {@link ClickListenerBroadcaster}.
 */
public final class SetInjectingFactory
        implements Provider2 {
    private final Provider3<Set<Binding<ClickListener>>> setProvider;

    public SetInjectingFactory(Provider3<Set<Binding<ClickListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set<Binding<ClickListener>> set = this.setProvider.get();
        return new app.ads.internal.ClickListenerBroadcaster(set);
    }
}
