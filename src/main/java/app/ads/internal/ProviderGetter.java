/*
 * Supplies whatever the wrapped ListenerRegistry's getListeners returns, fetched again on each
 * get.
 */
package app.ads.internal;

public final class ProviderGetter implements Provider2 {
    private final ListenerRegistry provider;

    public ProviderGetter(ListenerRegistry listenerRegistry) {
        this.provider = listenerRegistry;
    }

    @Override
    public final Object get() {
        return this.provider.getListeners();
    }
}
