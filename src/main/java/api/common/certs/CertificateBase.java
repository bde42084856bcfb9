/*
 * Stores a hash of a 25-byte certificate prefix and compares itself against any CertData first by
 * version number, then by the full certificate bytes the subclass supplies. getVersion and
 * hashCode both return that stored hash, so a cheap version mismatch rejects most other objects
 * before any bytes are fetched.
 */
package api.common.certs;

import app.client.events.CertData;
import app.client.events.CertDataStub;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Base implementation of CertData that stores the certificate hash locally and relies on
 * subclasses to provide the certificate bytes.
 */
public abstract class CertificateBase extends CertDataStub {
    private final int bytesHash;

    public CertificateBase(byte[] certBytes) {
        // Any other length throws here, which is why RawCertificate cuts or zero-pads its input to
        // exactly 25 bytes.
        Preconditions3.checkArgument(certBytes.length == 25);
        bytesHash = Arrays.hashCode(certBytes);
    }
    public static byte[] toIso88591Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch is not
            // expected to run.
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getCertBytes();

    @Override
    public final ObjectWrapper getCertData() {
        return ObjectWrapperImpl.wrap(getCertBytes());
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj != null) {
            if (obj instanceof CertData) {
                try {
                    CertData CertData = (CertData) obj;
                    if (CertData.getVersion() != hashCode()) {
                        return false;
                    } else {
                        ObjectWrapper certData = CertData.getCertData();
                        if (certData == null) {
                            return false;
                        } else {
                            return Arrays.equals(getCertBytes(), (byte[]) ObjectWrapperImpl.unwrap(certData));
                        }
                    }
                } catch (RemoteException e) {
                    // A remote failure while reading the other side's version or bytes is logged
                    // and treated as not equal.
                    Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int getVersion() {
        return hashCode();
    }

    @Override
    public final int hashCode() {
        return bytesHash;
    }
}
