package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/**
 * Key factory of {@link AesGcmKeyManager}: the format carries the key size in bytes; a new key is
 * that many random bytes at version 0.
 */
public final class AesGcmKeyFactory extends KeyTypeManager {
    public final AesGcmKeyManager keyManager;

    public AesGcmKeyFactory(AesGcmKeyManager keyManager, Class cls) {
        super(cls);
        this.keyManager = keyManager;
    }

    @Override
    public final void validateKeyFormat(MessageDescriptor format) throws GeneralSecurityException {
        KeyValidators.validateKeySize(((SignalConfig) format).getFlags());
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 bytes) throws zzett {
        return SignalConfig.parseFrom(bytes, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final Object createKey(MessageDescriptor format) throws GeneralSecurityException {
        SignalConfig keyFormat = (SignalConfig) format;
        RequestBuilder builder = SettingsMessage.newBuilder();
        builder.setPayload(ByteString2.copyFrom(RandomBytes.generate(keyFormat.getFlags())));
        builder.setFlags(0);
        return (SettingsMessage) builder.build();
    }
}
