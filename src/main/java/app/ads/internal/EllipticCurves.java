package app.ads.internal;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;

/**
 * The NIST prime curves of the ECIES/ECDSA keys (ProtoConversions.toCurve numbers them) over the
 * platform's EC engines: curve parameters, public keys from affine coordinates, point checks,
 * key pairs and the uncompressed point encoding.
 */
public final class EllipticCurves {
    // Chosen numbering of the curves and point formats (the tree names none).
    public static final int NIST_P256 = 0;
    public static final int NIST_P384 = 1;
    public static final int NIST_P521 = 2;
    public static final int UNCOMPRESSED = 0;

    private EllipticCurves() {
    }

    public static ECParameterSpec getCurveSpec(int curve) throws GeneralSecurityException {
        String name;
        switch (curve) {
            case NIST_P256:
                name = "secp256r1";
                break;
            case NIST_P384:
                name = "secp384r1";
                break;
            case NIST_P521:
                name = "secp521r1";
                break;
            default:
                throw new GeneralSecurityException("unknown curve " + curve);
        }
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    public static ECPublicKey getEcPublicKey(int curve, byte[] x, byte[] y) throws GeneralSecurityException {
        ECParameterSpec spec = getCurveSpec(curve);
        ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        validatePoint(point, spec.getCurve());
        KeyFactory keyFactory = EngineFactory.KEY_FACTORY.getInstance("EC");
        return (ECPublicKey) keyFactory.generatePublic(new ECPublicKeySpec(point, spec));
    }

    /** Throws unless the point is a finite point of the (prime-field) curve. */
    public static void validatePoint(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        if (!(curve.getField() instanceof ECFieldFp)) {
            throw new GeneralSecurityException("only curves over prime fields are supported");
        }
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        if (ECPoint.POINT_INFINITY.equals(point)) {
            throw new GeneralSecurityException("point is at infinity");
        }
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("point coordinates out of range");
        }
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!y.multiply(y).mod(p).equals(rhs)) {
            throw new GeneralSecurityException("point is not on the curve");
        }
    }

    public static KeyPair generateKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(spec);
        return generator.generateKeyPair();
    }

    /** The point in the given format: 0x04, then x and y, each as long as the field. */
    public static byte[] encodePoint(ECPoint point, EllipticCurve curve, int pointFormat) throws GeneralSecurityException {
        if (pointFormat != UNCOMPRESSED) {
            throw new GeneralSecurityException("unsupported point format " + pointFormat);
        }
        int size = (curve.getField().getFieldSize() + 7) / 8;
        byte[] encoded = new byte[1 + 2 * size];
        encoded[0] = 4;
        copyUnsigned(point.getAffineX(), encoded, 1, size);
        copyUnsigned(point.getAffineY(), encoded, 1 + size, size);
        return encoded;
    }

    private static void copyUnsigned(BigInteger value, byte[] target, int offset, int size) {
        byte[] bytes = value.toByteArray();
        int skip = bytes.length > size ? bytes.length - size : 0;
        System.arraycopy(bytes, skip, target, offset + size - (bytes.length - skip), bytes.length - skip);
    }
}
