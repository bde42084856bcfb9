/*
 * Each get wraps the ListenerDetacher from sourceProvider in a new Binding paired with the shared
 * ThreadPools.uiExecutor and returns it as a one-element set.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider3 implements Provider2 {
    private final Provider3<ListenerDetacher> sourceProvider;

    @Override
    public final Object get() {
        ListenerDetacher listenerDetacher = sourceProvider.get();
        ListeningExecutor executor = ThreadPools.uiExecutor;
        Binding<ListenerDetacher> EngineProvider2 = new Binding<>(listenerDetacher, executor);
        // Collections.singleton gives an immutable set, so callers cannot add bindings to it.
        Set<Binding<ListenerDetacher>> set = Collections.singleton(EngineProvider2);

        Checks.checkNotNullProvided(set);
        return set;
    }

    public SingletonSetProvider3(Provider3<ListenerDetacher> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

}
