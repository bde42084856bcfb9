/*
 * Builds a new AdapterFactory on each get call, wrapping the ServiceInterface taken from the
 * injected provider at that moment.
 */
package app.ads.internal;

public final class BridgeFactory implements Provider2 {
    private final Provider3<ServiceInterface> provider;

    @Override
    public final Object get() {
        ServiceInterface session = this.provider.get();
        return new AdapterFactory(session);
    }

    public BridgeFactory(Provider3<ServiceInterface> provider) {
        this.provider = provider;
    }
}
