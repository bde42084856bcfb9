/*
 * Key manager for PreferenceMessage keys built from a ConfigMessage format. The format is parsed
 * from bytes with the empty extension registry. createKey makes a fresh key with the level fixed
 * at 0 and a random payload. It does not read the format's contents.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class KeyTypeFactory extends KeyTypeManager {
    public final KeyFormatType keyFormat;

    public KeyTypeFactory(KeyFormatType keyFormat, Class type) {
        super(type);
        this.keyFormat = keyFormat;
    }

    @Override
    public final void validateKeyFormat(MessageDescriptor format) throws GeneralSecurityException {
        ConfigMessage message = (ConfigMessage) format;
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 byteString) throws zzett {
        // Parse failures surface as the declared zzett exception.
        return ConfigMessage.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final Object createKey(MessageDescriptor format) throws GeneralSecurityException {
        ConfigMessage message = (ConfigMessage) format;
        ExtensionBuilder builder = PreferenceMessage.newBuilder();
        builder.setLevel(0);
        // New key material: 32 random bytes.
        builder.setPayload(ByteString2.copyFrom(RandomBytes.generate(32)));
        return (PreferenceMessage) builder.build();
    }
}
