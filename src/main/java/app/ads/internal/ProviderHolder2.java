package app.ads.internal;

/**
 * get() and getListenerRegistry() both always return the registry passed to the constructor.
 */
public final class ProviderHolder2 implements Provider2 {
    private final ListenerRegistry registry;

    public ProviderHolder2(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        return this.registry;
    }

    public final ListenerRegistry getListenerRegistry() {
        return this.registry;
    }
}
