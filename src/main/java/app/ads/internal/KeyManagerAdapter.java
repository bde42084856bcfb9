/*
 * Key type manager that parses ConfigMessage key formats from bytes and creates new
 * AesGcmSivKeyProto keys. validateKeyFormat only casts its argument, so a message of another type
 * fails there with ClassCastException.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class KeyManagerAdapter extends KeyTypeManager {
    public final KeyTypeHandler keyManager;

    public KeyManagerAdapter(KeyTypeHandler keyManager, Class keyFormat) {
        super(keyFormat);
        this.keyManager = keyManager;
    }

    @Override
    public final void validateKeyFormat(MessageDescriptor adStateInfo)
            throws GeneralSecurityException {
        ConfigMessage keySpec = (ConfigMessage) adStateInfo;
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 byteString)
            throws zzett {
        // Parses using the empty extension registry taken from KeyProvider.
        return ConfigMessage.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final Object createKey(MessageDescriptor keyFormat)
            throws GeneralSecurityException {
        ConfigMessage keySpec = (ConfigMessage) keyFormat;
        // Every key built here gets version 0 and 32 freshly generated random bytes as its key
        // material.
        EciesKeyProtoBuilder builder = AesGcmSivKeyProto.newBuilder();
        builder.setVersion(0);
        builder.setKeyMaterial(ByteString2.copyFrom(RandomBytes.generate(32)));
        return (AesGcmSivKeyProto) builder.build();
    }
}
