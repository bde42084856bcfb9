package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class EciesPublicKeyKeyFactory extends KeyTypeManager {
    public final AesGcmSivKeyManager keyManager;

    public EciesPublicKeyKeyFactory(AesGcmSivKeyManager aesGcmSivKeyManager, Class cls) {
        super(cls);
        this.keyManager = aesGcmSivKeyManager;
    }

    @Override
    public final void validateKey(MessageDescriptor adStateInfo) throws GeneralSecurityException {
        KeyValidators.validateAesKeySize(((AdConfigMessage2) adStateInfo).getBitField());
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 bytes) throws zzett {
        return AdConfigMessage2.parseFrom(bytes, KeyProvider.getEmptyRegistry());
    }

    // Builds a new key of the requested size from random bytes.
    @Override
    public final Object getPublicKey(MessageDescriptor adStateInfo) throws GeneralSecurityException {
        AdConfigMessage2 keyFormat = (AdConfigMessage2) adStateInfo;
        ProtoBuilderOne builder = ProtoMessage2.newBuilder();
        builder.setKeyValue(ByteString2.copyFrom(RandomBytes.generate(keyFormat.getBitField())));
        builder.setVersion(0);
        return (ProtoMessage2) builder.build();
    }

}
