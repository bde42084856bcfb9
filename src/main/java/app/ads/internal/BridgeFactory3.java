/*
 * Provider that, on each get(), fetches an AdapterFactory from the wrapped provider and returns a
 * new RtbAdapterCache built from it.
 */
package app.ads.internal;

public final class BridgeFactory3 implements Provider2 {
    private final Provider3<AdapterFactory> provider;

    @Override
    public final Object get() {
        AdapterFactory factory = this.provider.get();
        return new RtbAdapterCache(factory);
    }

    public BridgeFactory3(Provider3<AdapterFactory> provider) {
        this.provider = provider;
    }
}
