/*
 * Provider that builds a set of CloseCallback bindings from a freshly provided OnceAdCompleter
 * through SignalModule.createCloseCallbacks, and checks the resulting set before returning it.
 */
package app.ads.internal;

import java.util.Set;

public final class SetModuleProvider implements Provider2 {
    private final SignalModule module;
    private final Provider3<OnceAdCompleter> provider;
    public SetModuleProvider(final SignalModule module, final Provider3<OnceAdCompleter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final Set<Binding<CloseCallback>> set;
        final OnceAdCompleter completer;
        completer = provider.get();
        set = SignalModule.createCloseCallbacks(completer);
        Checks.checkNotNullProvided(set);
        return set;
    }
}
