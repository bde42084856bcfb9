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
        EcPrivateKeyProto ecKey = (EcPrivateKeyProto) keyProto;
        EcKeyParams curve = ecKey.getPublicKey().getParams();
        ProtoSignalConfig ecParams = curve.getKemParams();
        int curveType = KeyProtoConverter.toCurve(ecParams.getType());
        byte[] xCoord = ecKey.getKeyValue().toByteArray();
        ECParameterSpec javaCurve = EllipticCurveSpecs.getCurveSpec(curveType);
        BigInteger privateValue = new BigInteger(1, xCoord);
        ECPrivateKeySpec privSpec = new ECPrivateKeySpec(privateValue, javaCurve);
        ECPrivateKey privateKey = (ECPrivateKey) CryptoEngines.KEY_FACTORY.getInstance("")
                .generatePrivate(privSpec);
        RegistryDemHelper hint = new RegistryDemHelper(curve.getDemParams().getDemTemplate());
        return new EcdsaSignerKey(privateKey, ecParams.getPayload().toByteArray(),
                KeyProtoConverter.toHmacAlgorithm(ecParams.getFormat()),
                KeyProtoConverter.toPointFormat(curve.getPointFormat()), hint);
    }
}
