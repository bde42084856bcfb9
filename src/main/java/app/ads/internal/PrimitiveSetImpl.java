package app.ads.internal;

/**
 * The key manager of one primitive class over a private-key manager and its public-key manager
 * (KeyManagerWrapper3 makes one per primitive asked for; DefaultKeyManager is the one for other keys).
 */
public final class PrimitiveSetImpl<P> implements TypedKeyManager<P> {
    public final KeyManagerBase<?, ?> privateKeyManager;
    public final KeyTypeHandler<?> publicKeyManager;
    private final Class<P> primitiveClass;

    /** Throws IllegalArgumentException when the private-key manager makes no primitive of that class. */
    public PrimitiveSetImpl(KeyManagerBase<?, ?> privateKeyManager, KeyTypeHandler<?> publicKeyManager, Class<P> primitiveClass) {
        if (!privateKeyManager.getSupportedPrimitives().contains(primitiveClass)) {
            throw new IllegalArgumentException("Given KeyManagerBase " + privateKeyManager + " does not support primitive class "
                    + primitiveClass.getName());
        }
        this.privateKeyManager = privateKeyManager;
        this.publicKeyManager = publicKeyManager;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return this.primitiveClass;
    }
}
