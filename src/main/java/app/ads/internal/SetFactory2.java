/*
 * Provider that wraps the current set of AppEventListener bindings in a new AppEventListenerSet on
 * each get.
 */
package app.ads.internal;

import java.util.Set;

public final class SetFactory2 implements Provider2<AppEventListenerSet> {

    private final Provider3<Set<Binding<AppEventListener>>> setProvider;

    @Override
    public final AppEventListenerSet get() {
        // The cast requires setProvider to be a LazyProvider.
        Set<Binding<AppEventListener>> set = ((LazyProvider) this.setProvider).get();
        return new AppEventListenerSet(set);
    }

    public SetFactory2(Provider3<Set<Binding<AppEventListener>>> set) {
        this.setProvider = set;
    }

}
