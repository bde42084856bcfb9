package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * What a registry keeps for one key type: the key manager of each primitive its keys make
 * (KeyManagerWrapper2 over a KeyTypeHandler, SingleKeyPrimitiveSet over one ready manager).
 */
public interface KeyManagerSource {
    /** The public-key manager's class of a private-key type, else null. */
    Class<?> getKeyClass();

    /** The class of the manager this source wraps. */
    Class<?> getManagerClass();

    /** The manager for one primitive class; fails when the key type does not make that primitive. */
    <Q> TypedKeyManager<Q> getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException;

    /** The manager for the key type's first primitive. */
    TypedKeyManager<?> getPrimitive();

    Set<Class<?>> getPrimitives();
}
