/*
 * Key manager for Tink-style AES-GCM keys stored as SettingsMessage protos. It reports symmetric
 * key material and the AES-GCM type URL. It parses keys from bytes and validates them before use,
 * and it returns AesGcmKeyFactory for creating new keys from SignalConfig.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyTypeHandler {
  public AesGcmKeyManager() {
    super(SettingsMessage.class, new SettingsPrimitiveFactory(MacComputer.class));
  }
  
  @Override
  public final KeyMaterialType getKeyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.AesGcmKey";
  }

  @Override
  public final KeyTypeManager<SignalConfig, SettingsMessage> getKeyFactory() {
    return new AesGcmKeyFactory(this, SignalConfig.class);
  }

  @Override
  public final MessageDescriptor parseKey(ByteString2 byteString) throws zzett {
    // Parses with an empty extension registry, so only the message's own fields are read;
    // malformed bytes raise zzett.
    return SettingsMessage.parseFrom(byteString, KeyProvider.getEmptyRegistry());
  }

  @Override
  public final void validateKey(MessageDescriptor message) throws GeneralSecurityException {
	  SettingsMessage settings = (SettingsMessage)message;
	  // Only version 0 passes, and the key length is checked by KeyValidators.validateKeySize.
	  KeyValidators.validateVersion(settings.getVersion(), 0);
    KeyValidators.validateKeySize(settings.getConfig().getLength());
  }
}
