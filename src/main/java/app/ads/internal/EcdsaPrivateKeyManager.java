/*
 * Validates and parses a PlatformSignalMessage key format and creates an elliptic-curve key pair
 * from it. createKey takes the curve from the format's signal config type and stores the public
 * point's coordinates, together with the format, in an AdEventConfig. It wraps that message and
 * the private scalar in an AdRequestMessage and returns it.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

public final class EcdsaPrivateKeyManager extends KeyTypeManager {
    public final EciesPrivateKeyManager keyFormat;


    @Override
    public final void validateKeyFormat(MessageDescriptor adStateInfo) throws GeneralSecurityException {
        // Only the format's payload is checked, by ProtoConversions.validate.
        ProtoConversions.validate(((PlatformSignalMessage) adStateInfo).getPayload());
    }


    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 byteString2) throws zzett {
        return PlatformSignalMessage.parseFrom(byteString2, KeyProvider.getEmptyRegistry());
    }


    @Override
    public final Object createKey(MessageDescriptor adStateInfo) throws GeneralSecurityException {
        PlatformSignalMessage platformSignalMessage = (PlatformSignalMessage) adStateInfo;
        KeyPair generateKeyPair = EllipticCurves
                .generateKeyPair(EllipticCurves.getCurveSpec(ProtoConversions.toCurve(platformSignalMessage.getPayload().getSignalConfig().getType())));
        ECPublicKey eCPublicKey = (ECPublicKey) generateKeyPair.getPublic();
        ECPrivateKey eCPrivateKey = (ECPrivateKey) generateKeyPair.getPrivate();
        ECPoint w = eCPublicKey.getW();
        // Public part: key format plus the affine coordinates of the public point.
        AdEventConfig publicKeyMessage = AdEventConfig.newBuilder().setCount(0).setFormat(platformSignalMessage
                .getPayload())
                .setPayload(ByteString2.copyFrom(w.getAffineX().toByteArray()))
                .setExtras(ByteString2.copyFrom(w.getAffineY().toByteArray())).build();
        PayloadBuilder2 privateKeyBuilder = AdRequestMessage.newBuilder()
                .setType(0)
                .setSource(publicKeyMessage)
                .setPayload(ByteString2.copyFrom(eCPrivateKey.getS().toByteArray()));
        AdRequestMessage privateKeyMessage = privateKeyBuilder.build();
        return privateKeyMessage;
    }

    /**
     * cls goes to the base type manager, and the ECIES manager is kept in keyFormat.
     */
    public EcdsaPrivateKeyManager(EciesPrivateKeyManager eciesPrivateKeyManager, Class cls) {
        super(cls);
        this.keyFormat = eciesPrivateKeyManager;
    }
}
