package app.ads.internal;

/**
 * Builds a new AdapterFactory around the provided session on every get().
 */
public final class BridgeFactory implements Provider2 {
    private final Provider3<AdapterSession> provider;

    @Override
    public final Object get() {
        AdapterSession session = this.provider.get();
        return new AdapterFactory(session);
    }

    public BridgeFactory(Provider3<AdapterSession> provider) {
        this.provider = provider;
    }
}
