/*
 * Deprecated interface that supplies a primitive set and the key manager for primitive type P;
 * both calls may throw GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

@Deprecated
public interface PrimitiveWrapper2<P> {
    public PrimitiveGroup<P> getPrimitiveSet() throws GeneralSecurityException;
    public KeyManager<?, P> getKeyManager() throws GeneralSecurityException;
}
