package app.ads.internal;

import java.security.GeneralSecurityException;

/** 加密相关类 */
public final class KeyFactory2 extends PrimitiveFactory {
  public KeyFactory2(Class class_) {
    super(class_);
  }

  @Override
  public final Object createPrimitive(Object key) throws GeneralSecurityException {
    // The key is an AesCtrKey (AesCtrKeyManager's factory): its bytes and IV size make the cipher.
    AesCtrKey aesCtrKey = (AesCtrKey) key;

    return new PrimitiveKey(aesCtrKey.getKeyValue().toByteArray(), aesCtrKey.getParams().getBitField());
  }
}
