/*
 * Contract for one key type: create keys from a format message, parse serialized key formats and
 * keys, and report the key type name and the primitive class produced.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface KeyHandler<P> {

  P createKey(MessageDescriptor keyFormat)
      throws GeneralSecurityException;

  MessageDescriptor parseKeyFormatProto(ByteString2 serializedKeyFormat)
      throws GeneralSecurityException;

  ConfigMessage3 parseKeyFormat(ByteString2 serializedKeyFormat)
      throws GeneralSecurityException;

  P parseKey(ByteString2 serializedKey) throws GeneralSecurityException;

  String getKeyType();

  Class<P> getPrimitiveClass();
}
