/*
 * Exposes exactly one TypedKeyManager as a key manager source. The supported set is the singleton
 * of that manager's primitive class, and a lookup succeeds only for that same class.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class SingleKeyPrimitiveSet implements KeyManagerSource {
    public final TypedKeyManager primitive;

    @Override
    public final <Q> TypedKeyManager<Q> getPrimitive(Class<Q> t) throws GeneralSecurityException {
        // Asking for any other primitive class throws InternalError, so callers must check
        // getPrimitives first.
        if (!primitive.getPrimitiveClass().equals(t)) {
            throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
        }
        return primitive;
    }

    @Override
    public final Set<Class<?>> getPrimitives() {
        return Collections.singleton(primitive.getPrimitiveClass());
    }

    public SingleKeyPrimitiveSet(TypedKeyManager primitive) {
        this.primitive = primitive;
    }

    @Override
    public final TypedKeyManager<?> getPrimitive() {
        return primitive;
    }

    @Override
    public final Class<?> getKeyClass() {
        // This always returns null; no key class is reported.
        return null;
    }

    @Override
    public final Class<?> getManagerClass() {
        // This reports the runtime class of the wrapped manager.
        return primitive.getClass();
    }
}
