/*
 * Pairs one overall Status with an array of pending results, and returns a single entry through a
 * ResultToken whose index picks the array slot. The token's type parameter decides the type the
 * entry is returned as.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.RecentlyNonNull;

import app.client.events.Preconditions3;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class BatchResult implements Result {
    private final Status status;
    private final PendingResult<?>[] results;

    public BatchResult(Status status, PendingResult<?>[] pendingResultArray) {
        this.status = status;
        this.results = pendingResultArray;
    }

    @RecentlyNonNull
    public final <R extends Result> R getResult(@RecentlyNonNull ResultToken<R> token) {
        // Only the upper bound is checked, so a token built for a larger batch is rejected with
        // this message.
        Preconditions3.checkArgument(
                token.index < this.results.length,
                "The result token does not belong to this batch");
        // The cast to R is unchecked; it holds only if the token's R matches the entry's real
        // result type.
        return (R) this.results[token.index].await(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    @RecentlyNonNull
    public final Status getStatus() {
        return this.status;
    }
}
