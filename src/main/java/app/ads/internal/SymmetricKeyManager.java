/*
 * Key manager whose key formats are AdSignalsProto2 messages. Formats are parsed from bytes with
 * an empty extension registry and are validated to request exactly 64. createKey turns a format
 * into a SessionFlags key holding that many random bytes, with version 0.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class SymmetricKeyManager extends KeyTypeManager {
    public final AesSivKeyHandler keyFormat;

    public SymmetricKeyManager(AesSivKeyHandler format, Class primitiveClass) {
        super(primitiveClass);
        this.keyFormat = format;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void validateKeyFormat(MessageDescriptor key) throws GeneralSecurityException {
        AdSignalsProto2 hmacKey = (AdSignalsProto2) key;
        // Any other size is rejected; for example, 32 gives the message "invalid key size: 32.
        // Valid keys must have 64 bytes."
        if (hmacKey.getVersion() != 64) {
            throw new InvalidAlgorithmParameterException(
                    "invalid key size: "
                            + hmacKey.getVersion()
                            + ". Valid keys must have 64 bytes.");
        }
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 byteString) throws zzett  {
        return AdSignalsProto2.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object createKey(MessageDescriptor keyFormat) throws GeneralSecurityException {
        AdSignalsProto2 hmacKeyFormat = (AdSignalsProto2) keyFormat;
        SessionFlagsBuilder keyBuilder = SessionFlags.newBuilder();
        // The length comes from the format's getVersion, so a format of 64 yields 64 random bytes
        // copied into the key value.
        keyBuilder.setKeyValue(ByteString2.copyFrom(RandomBytes.generate(hmacKeyFormat.getVersion())));
        keyBuilder.setVersion(0);
        return keyBuilder.build();
    }
}
