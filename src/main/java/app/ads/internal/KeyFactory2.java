package app.ads.internal;

import java.security.GeneralSecurityException;

/** 加密相关类 */
public final class KeyFactory2 extends PrimitiveFactory {
  public KeyFactory2(Class class_) {
    super(class_);
  }

  @Override
  public final Object createPrimitive(Object key) throws GeneralSecurityException {
    // The key must be a KeyFormat; other types throw ClassCastException. Only the key value and
    // params version are passed on.
    KeyFormat keyFormat = (KeyFormat) key;

    return new PrimitiveKey(keyFormat.getKeyMaterial().getKeyValue(), keyFormat.getParams().getVersion());
  }
}
