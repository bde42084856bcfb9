/*
 * Creates a KeyMaterial primitive from a SessionFlags key proto by copying its payload into a byte
 * array. Any other key type fails the cast.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyMaterialExtractor extends PrimitiveFactory {

  public KeyMaterialExtractor(Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createPrimitive(Object keyProto) throws GeneralSecurityException {
    SessionFlags correctKeyData = (SessionFlags) keyProto;
    return new KeyMaterial(correctKeyData.getPayload().toByteArray());
  }
}
