package app.ads.internal;

/**
 * The key manager of one primitive class over a KeyTypeHandler (KeyManagerWrapper2 makes one per
 * primitive asked for).
 */
public final class DefaultKeyManager<P> implements TypedKeyManager<P> {
    private final Class<P> primitiveClass;

    /** Throws IllegalArgumentException when the handler makes no primitive of that class. */
    public DefaultKeyManager(KeyTypeHandler<?> keyManager, Class<P> primitiveClass) {
        if (!keyManager.getSupportedPrimitives().contains(primitiveClass)) {
            throw new IllegalArgumentException("Given KeyTypeHandler " + keyManager + " does not support primitive class "
                    + primitiveClass.getName());
        }
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return this.primitiveClass;
    }
}
