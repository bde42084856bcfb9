/*
 * Turns a key message into an EcdsaSignerKey. It reads curve parameters from the nested config and
 * rebuilds a Java ECPrivateKey from the payload bytes. It then passes that key on with the
 * parameter bytes, hash type, point format and a helper built from the profile header.
 */
package app.ads.internal;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

/**
 * Factory that builds an EcdsaSignerKey from EC private key material.
 */
public final class EcPrivateKeyFactory extends PrimitiveFactory {

    public EcPrivateKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public Object createPrimitive(Object keyProto) throws GeneralSecurityException {
        AdRequestMessage ecKey = (AdRequestMessage) keyProto;
        ProtoMessageV2 curve = ecKey.getConfig().getConfig();
        ProtoSignalConfig ecParams = curve.getSignalConfig();
        int curveType = ProtoConversions.toCurve(ecParams.getType());
        byte[] xCoord = ecKey.getPayload().toByteArray();
        ECParameterSpec javaCurve = EllipticCurves.getCurveSpec(curveType);
        // Signum 1 reads the payload bytes as an unsigned big-endian integer, so a first byte of
        // 0x80 or higher still gives a positive private value.
        BigInteger privateValue = new BigInteger(1, xCoord);
        ECPrivateKeySpec privSpec = new ECPrivateKeySpec(privateValue, javaCurve);
        ECPrivateKey privateKey = (ECPrivateKey) EngineFactory.KEY_FACTORY.getInstance("")
                .generatePrivate(privSpec);
        RegistryDemHelper hint = new RegistryDemHelper(curve.getProfile().getHeader());
        return new EcdsaSignerKey(privateKey, ecParams.getPayload().toByteArray(),
                ProtoConversions.toHashType(ecParams.getFormat()),
                ProtoConversions.toEcPointFormat(curve.getStatus()), hint);
    }
}
