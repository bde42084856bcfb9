package app.ads.internal;

import com.google.android.gms.internal.ads.zzczn;

public final class NonNullResultMapper implements AsyncFunction {
    private final CachedFuture pendingResult;

    public NonNullResultMapper(final CachedFuture pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final CachedFuture apply(final Object o) {
        if (o != null) {
            return this.pendingResult;
        }
        return FutureCallbacks.immediateFailedFuture(new zzczn(1, "Retrieve required value in native ad response failed."));
    }
}
