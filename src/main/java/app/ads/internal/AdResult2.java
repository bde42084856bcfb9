/*
 * Carries the outcome of one ad request. A result holds either a value paired with an optional
 * NetworkResponse, or a zzal exception, and the two constructors never fill both sides. isSuccess
 * tests only whether the exception is absent, so a result made by of counts as a success even when
 * value is null or error is set.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzal;

public final class AdResult2<T> {
    @Nullable
    public final NetworkResponse error;
    public boolean handled = false;
    @Nullable
    public final zzal exception;
    @Nullable
    public final T value;

    public static <T> AdResult2<T> of(@Nullable T value, @Nullable NetworkResponse error) {
        return new AdResult2<>(value, error);
    }

    public static <T> AdResult2<T> ofException(zzal exception) {
        return new AdResult2<>(exception);
    }

    private AdResult2(@Nullable T value, @Nullable NetworkResponse error) {
        this.value = value;
        this.error = error;
        this.exception = null;
    }

    /**
     * Used by ofException; value and error stay null so callers that check isSuccess first never
     * read a half-filled result.
     */
    private AdResult2(zzal exception) {
        this.value = null;
        this.error = null;
        this.exception = exception;
    }

    public final boolean isSuccess() {
        return this.exception == null;
    }
}
