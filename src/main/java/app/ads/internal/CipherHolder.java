/*
 * Gives each thread its own AES/GCM-SIV Cipher, since a Cipher instance keeps state between calls.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** 加密实例持有类 */
public final class CipherHolder extends ThreadLocal {
  /** 构造加密实例 */
  public static final Cipher createCipher() {
    try {
      return EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
    } catch (GeneralSecurityException exception) {
      // The checked failure becomes unchecked because initialValue cannot throw it.
      throw new IllegalStateException(exception);
    }
  }

  /** 默认返回Cipher，加密类 */
  @Override
  public final Object initialValue() {
    return createCipher();
  }
}
