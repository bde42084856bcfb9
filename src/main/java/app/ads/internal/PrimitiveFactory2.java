package app.ads.internal;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2<B, P> {
  Class<B> getInputPrimitiveClass();

  Class<P> getPrimitiveClass();

  P wrap(PrimitiveGroup<B> primitives) throws GeneralSecurityException;
}
