/*
 * Carries the outcome of a certificate check as a success flag, an optional error message and an
 * optional cause. Successes share one instance from successInstance, and failures come from
 * failure or failureWithCause. fromCallable yields a LazyCertificateResult whose message is
 * computed on demand. logResult writes failures to the debug log and reads the message through
 * getErrorMessage, so the lazy subclass can supply it.
 */
package api.common.certs;

import androidx.annotation.NonNull;

import android.util.Log;

import app.client.events.Preconditions3;
import com.google.android.gms.common.util.Base64Utils;
import app.util.core.Digests;

import java.security.MessageDigest;
import java.util.concurrent.Callable;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
public class CertificateResult {
    /**
     * Returned by every successInstance call; its fields are final, so sharing it cannot leak
     * state between callers.
     */
    private static final CertificateResult SUCCESS = new CertificateResult(true, null, null);
    public final boolean success;
    @Nullable
    public final String errorMessage;
    @Nullable
    public final Throwable cause;

    /**
     * The result counts as a failure, and the callable runs only when getErrorMessage is called.
     */
    public static CertificateResult fromCallable(Callable<String> callable) {
        return new LazyCertificateResult(callable, null);
    }

    public static CertificateResult failure(@NonNull String errorMessage) {
        return new CertificateResult(false, errorMessage, null);
    }

    public static CertificateResult failureWithCause(@NonNull String errorMessage, @NonNull Throwable throwable) {
        return new CertificateResult(false, errorMessage, throwable);
    }

    /**
     * Fills five format arguments: the reason chosen by usePackageManagerInfo, the package name,
     * the Base64 of the SHA-1 digest of the certificate bytes, the debugCert flag and a fixed
     * build string.
     */
    public static String formatDebugMessage(String packageName, CertificateBase certificate, boolean debugCert, boolean usePackageManagerInfo) {
        String reason = usePackageManagerInfo ? "debug cert rejected" : "not allowed";
        Object[] args = new Object[5];
        args[0] = reason;
        args[1] = packageName;
        String SHA1 = "SHA-1";
        MessageDigest digest = Digests.getMessageDigest(SHA1);
        Preconditions3.checkNotNull(digest);
        byte[] sha1 = digest.digest(certificate.getCertBytes());
        args[2] = Base64Utils.encode(sha1);
        args[3] = debugCert;
        String BuildConfig = "12451000.false";
        args[4] = BuildConfig;
        return String.format("", args);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public final void logResult() {
        String GoogleCertificatesRslt = "GoogleCertificatesRslt";
        // Log level 3 is Log.DEBUG; successful results are never logged.
        if (!this.success && Log.isLoggable(GoogleCertificatesRslt, 3)) {
            String errorMessage = this.getErrorMessage();
            Throwable cause = this.cause;
            if (cause != null) {
                Log.d(GoogleCertificatesRslt, errorMessage, cause);
            } else {
                Log.d(GoogleCertificatesRslt, errorMessage);
            }
        }
    }

    public CertificateResult(boolean success, @Nullable String errorMessage, @Nullable Throwable cause) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    public static CertificateResult successInstance() {
        return SUCCESS;
    }
}
