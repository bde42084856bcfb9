package api.common.certs;

import java.lang.ref.WeakReference;

/**
 * A certificate which caches its bytes in a weak reference, so that they can be garbage collected
 * and are computed again when needed.
 */
public abstract class CachedCertificate extends CertificateBase {
    /**
     * Shared reference to null, so the first getCertBytes call always computes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public CachedCertificate(byte[] hash) {
        super(hash);
    }

    @Override
    public final byte[] getCertBytes() {
        byte[] value;
        // The lock keeps concurrent callers from computing at once. The local keeps the array
        // reachable until it is returned.
        synchronized (this) {
            value = cachedBytes.get();
            if (value == null) {
                value = computeCertBytes();
                cachedBytes = new WeakReference<>(value);
            }
        }
        return value;
    }

    public abstract byte[] computeCertBytes();
}
