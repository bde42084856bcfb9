package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EcPublicKeyPrimitive extends PrimitiveFactory {
    public EcPublicKeyPrimitive(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        AdEventConfig eciesPublicKeyProto = (AdEventConfig) obj;
        ProtoMessageV2 eciesAeadHkdfParams = eciesPublicKeyProto.getKeyData();
        ProtoSignalConfig eciesHkdfKemParams = eciesAeadHkdfParams.getSignalConfig();
        ECPublicKey publicKey = EllipticCurves.getEcPublicKey(ProtoConversions.toCurve(eciesHkdfKemParams.getType()), eciesPublicKeyProto.getX().toByteArray(), eciesPublicKeyProto.getY().toByteArray());
        KeyDerivationParams params = new KeyDerivationParams(eciesAeadHkdfParams.getEncryptionParams().getSalt());
        return new EciesAeadEncrypter(publicKey, eciesHkdfKemParams.getPayload().toByteArray(), ProtoConversions.toHashType(eciesHkdfKemParams.getFormat()), ProtoConversions.toEcPointFormat(eciesAeadHkdfParams.getPointFormat()), params);
    }
}
