package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzym;

/**
 * Builds the ads errors (zzym) the loaders and listeners report: by code, or from a failure.
 */
public final class AdErrorFactory {
    private AdErrorFactory() {
    }

    /** An error of the SDK's domain; a null message reads "Error code N" (chosen wording). */
    public static zzym createError(int code, @Nullable String message, @Nullable zzym cause) {
        return new zzym(code, message != null ? message : "Error code " + code, "com.google.android.gms.ads", cause, null);
    }

    /** A failure of a load step: internal error, code 0 (chosen), with the failure's message. */
    public static zzym fromThrowable(Throwable failure, @Nullable zzym cause) {
        return createError(0, failure.getMessage(), cause);
    }
}
