/*
 * Turns a provider of signal-listener bindings into a factory. Each get call fetches the current
 * set from the provider and wraps that set.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory3 implements Provider2 {
    private final Provider3<Set<Binding<SignalListener>>> provider;

    public ListenerSetFactory3(Provider3<Set<Binding<SignalListener>>> provider3) {
        this.provider = provider3;
    }

    /**
     * Builds a new SignalNotifier on every call.
     */
    @Override
    public final Object get() {
        Set set = this.provider.get();
        return new SignalNotifier(set);
    }
}
