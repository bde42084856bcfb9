/*
 * Each get returns the registry's current listeners.
 */
package app.ads.internal;

public final class ProxyProvider
implements Provider2 {
    private final ListenerRegistry provider;

    @Override
    public final Object get() {
        return this.provider.getListeners();
    }

    public ProxyProvider(ListenerRegistry listenerRegistry) {
        this.provider = listenerRegistry;
    }
}
