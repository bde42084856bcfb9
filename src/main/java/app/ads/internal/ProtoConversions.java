package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Reads the ECIES key params (ProtoMessageV2: KEM params ProtoSignalConfig, DEM template,
 * point format) into the values EllipticCurves, KeyEncapsulator and RegistryDemHelper take.
 */
public final class ProtoConversions {
    // Chosen: ProtoMessageV2's point-format field (typed ResponseStatus) number 1 is the uncompressed format.
    private static final int UNCOMPRESSED_NUMBER = 1;

    private ProtoConversions() {
    }

    public static int toCurve(SignalType type) throws GeneralSecurityException {
        switch (type) {
            case NIST_P256:
                return EllipticCurves.NIST_P256;
            case NIST_P384:
                return EllipticCurves.NIST_P384;
            case NIST_P521:
                return EllipticCurves.NIST_P521;
            default:
                throw new GeneralSecurityException("unknown curve type: " + type);
        }
    }

    /** The HMAC algorithm of the HKDF hash. */
    public static String toHashType(SignalFormat hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1:
                return "HmacSha1";
            case SHA256:
                return "HmacSha256";
            case SHA512:
                return "HmacSha512";
            default:
                throw new GeneralSecurityException("unsupported hash type: " + hash);
        }
    }

    public static int toEcPointFormat(ResponseStatus format) throws GeneralSecurityException {
        if (format.getNumber() == UNCOMPRESSED_NUMBER) {
            return EllipticCurves.UNCOMPRESSED;
        }
        throw new GeneralSecurityException("unsupported point format: " + format);
    }

    /** Throws unless the params name a known curve, hash and point format and a usable DEM template. */
    public static void validate(ProtoMessageV2 params) throws GeneralSecurityException {
        EllipticCurves.getCurveSpec(toCurve(params.getSignalConfig().getType()));
        toHashType(params.getSignalConfig().getFormat());
        toEcPointFormat(params.getStatus());
        new RegistryDemHelper(params.getProfile().getHeader());
    }
}
