/*
 * Each get reads a set from the provider and wraps it in a new ProviderSet.
 */
package app.ads.internal;

import java.util.Set;

public final class ProviderSetFactory
implements Provider2 {
    private final Provider3<Set<Binding<LifecycleCallbacks>>> providers;

    @Override
    public final Object get() {
        Set set = this.providers.get();
        return new ProviderSet(set);
    }

    public ProviderSetFactory(Provider3<Set<Binding<LifecycleCallbacks>>> providers) {
        this.providers = providers;
    }
}
