/*
 * Builds a ConditionalSignal around a FlagHolder: get pulls the holder from the injected provider
 * on every call, while create wraps a holder the caller already has.
 */
package app.ads.internal;

public final class CollectionFactory2 implements Provider2 {

    private final Provider3<FlagHolder> sourceProvider;

    public static ConditionalSignal create(FlagHolder supplier) {
        return new ConditionalSignal(supplier);
    }

    @Override
    public final Object get() {
        FlagHolder supplier = this.sourceProvider.get();
        return new ConditionalSignal(supplier);
    }

    public CollectionFactory2(Provider3<FlagHolder> provider3) {
        this.sourceProvider = provider3;
    }

}
