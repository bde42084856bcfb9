/*
 * Creates a primitive of type P from a group of keys of type B; creation can fail with
 * GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2<B, P> {
  Class<B> getKeyClass();

  Class<P> getPrimitiveClass();

  P createPrimitive(PrimitiveGroup<B> primitives) throws GeneralSecurityException;
}
