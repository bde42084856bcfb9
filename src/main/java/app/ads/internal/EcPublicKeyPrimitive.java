/*
 * Turns a parsed public-key proto into an EciesAeadEncrypter. It rebuilds the EC public key from
 * the proto's curve type and two coordinate byte strings. It then adds the KEM salt, the hash
 * type, the point format and a DEM helper taken from the proto's parameters.
 */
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
        ProtoMessageV2 eciesAeadHkdfParams = eciesPublicKeyProto.getConfig();
        ProtoSignalConfig eciesHkdfKemParams = eciesAeadHkdfParams.getSignalConfig();
        // getPayload and getExtras supply the two coordinates, in that order, for the curve mapped
        // from the KEM parameter type.
        ECPublicKey publicKey = EllipticCurves.getEcPublicKey(ProtoConversions.toCurve(eciesHkdfKemParams.getType()), eciesPublicKeyProto.getPayload().toByteArray(), eciesPublicKeyProto.getExtras().toByteArray());
        RegistryDemHelper params = new RegistryDemHelper(eciesAeadHkdfParams.getProfile().getHeader());
        // The KEM payload bytes serve as the salt, while the format and status fields are mapped
        // to the hash type and point format.
        return new EciesAeadEncrypter(publicKey, eciesHkdfKemParams.getPayload().toByteArray(), ProtoConversions.toHashType(eciesHkdfKemParams.getFormat()), ProtoConversions.toEcPointFormat(eciesAeadHkdfParams.getStatus()), params);
    }
}
