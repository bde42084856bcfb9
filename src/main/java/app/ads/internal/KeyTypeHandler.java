package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of the key managers: one key type (its type URL and key message), the factories that turn
 * a key into each supported primitive, and the key factory that creates new keys.
 */
public abstract class KeyTypeHandler<KeyProtoT extends MessageDescriptor> {
    private final Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factories = new LinkedHashMap<>();
    private final Class<?> firstPrimitiveClass;

    @SafeVarargs
    public KeyTypeHandler(Class<KeyProtoT> keyClass, PrimitiveFactory<?, KeyProtoT>... primitiveFactories) {
        for (PrimitiveFactory<?, KeyProtoT> factory : primitiveFactories) {
            this.factories.put(factory.getPrimitiveClass(), factory);
        }
        this.firstPrimitiveClass = primitiveFactories.length > 0 ? primitiveFactories[0].getPrimitiveClass() : Void.class;
    }

    public abstract String getTypeUrl();

    public abstract KeyMaterialType getKeyMaterialType();

    public abstract KeyProtoT parseKey(ByteString2 byteString) throws zzett;

    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    public final <P> P getPrimitive(KeyProtoT key, Class<P> primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory<?, KeyProtoT> factory = this.factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Primitive type not supported: " + primitiveClass.getName());
        }
        return primitiveClass.cast(factory.createPrimitive(key));
    }

    public final Set<Class<?>> getSupportedPrimitives() {
        return Collections.unmodifiableSet(this.factories.keySet());
    }

    public final Class<?> getFirstPrimitiveClass() {
        return this.firstPrimitiveClass;
    }

    /** Managers whose keys can be created override this; the others (public keys) cannot create any. */
    public KeyTypeManager<?, KeyProtoT> getKeyFactory() {
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }
}
