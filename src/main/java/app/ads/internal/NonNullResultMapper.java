/*
 * Async step that requires a value to be present. Any non-null input returns the stored future
 * unchanged, and null returns an already failed future carrying a zzczn with code 1.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzczn;

public final class NonNullResultMapper implements AsyncFunction {
    private final ListenableFuture pendingResult;

    public NonNullResultMapper(final ListenableFuture pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        if (o != null) {
            return this.pendingResult;
        }
        return Futures.immediateFailedFuture(new zzczn(1, "Retrieve required value in native ad response failed."));
    }
}
