/*
 * Key type manager whose key format is a SignalConfig3: it parses the format from bytes, validates
 * its signal config and bit field, and creates an EciesKeyFormatProto key holding random bytes
 * generated from that bit field.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class KeyTypeManager2 extends KeyTypeManager {
    public KeyTypeManager2(EciesParams params, Class keyClass ) {
        super( keyClass);

    }

    @Override
    public final void validateKeyFormat(MessageDescriptor messagelite) throws GeneralSecurityException {
        SignalConfig3 keyFormat = (SignalConfig3) messagelite;
        EciesParams.validateSignalConfig(keyFormat.getSignalConfig());
        EciesParams.validateBitField(keyFormat.getBitField());
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 byteString) throws zzett {
        return SignalConfig3.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final Object createKey(MessageDescriptor messagelite) throws GeneralSecurityException {
        SignalConfig3 keyFormat = (SignalConfig3) messagelite;
        ProtoBuilder5 builder = EciesKeyFormatProto.newBuilder();
        // The flag is always 0 here; the random payload is generated from getBitField, the same
        // value validateBitField checks, and the settings are the format's own signal config
        // unchanged.
        builder.setFlag(0);
        builder.setPayload(ByteString2.copyFrom(RandomBytes.generate(keyFormat.getBitField())));
        builder.setSettings(keyFormat.getSignalConfig());
        return (EciesKeyFormatProto) builder.build();
    }

}
