package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/** Key factory of KmsEnvelopeAeadKeyManager: the key holds the format (key URI + DEM template) at version 0. */
public final class KmsEnvelopeKeyFactory extends KeyTypeManager<AdUnitInfoProto, AdRequestProto> {
    public final KmsEnvelopeAeadKeyManager keyManager;

    public KmsEnvelopeKeyFactory(KmsEnvelopeAeadKeyManager keyManager, Class<AdUnitInfoProto> keyFormatClass) {
        super(keyFormatClass);
        this.keyManager = keyManager;
    }

    @Override
    public final void validateKeyFormat(AdUnitInfoProto format) throws GeneralSecurityException {
        new RegistryDemHelper(format.getContentInfo());
    }

    @Override
    public final AdUnitInfoProto parseKeyFormat(ByteString2 bytes) throws zzett {
        return AdUnitInfoProto.parseFrom(bytes, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final AdRequestProto createKey(AdUnitInfoProto format) throws GeneralSecurityException {
        return (AdRequestProto) AdRequestProto.newBuilder().setRequestInfo(format).setSlot(0).build();
    }
}
