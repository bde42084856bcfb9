/*
 * Provider whose get wraps the binding set from setProvider in a new BundleSignalCollector.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory2 implements Provider2 {
    private final Provider3<Set<Binding<DeprecatedStub>>> setProvider;

    @Override
    public final Object get() {
        // Each create wraps the set in a new BundleSignalCollector.
        Set<Binding<DeprecatedStub>> set = this.setProvider.get();
        return new BundleSignalCollector(set);
    }

    public ListenerSetFactory2(Provider3<Set<Binding<DeprecatedStub>>> provider) {
        this.setProvider = provider;
    }
}
