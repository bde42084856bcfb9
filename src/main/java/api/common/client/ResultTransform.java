/*
 * Turns one result into another pending result. Subclasses implement transform, which may return
 * null, and can use failedResult and override transformStatus to control how failures are carried
 * over.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.WorkerThread;

import api.client.internal.connection.FailedPendingResult;

import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends Result, S extends Result> {

    @NonNull
    public final PendingResult<S> failedResult(@RecentlyNonNull Status status) {
        return new FailedPendingResult<>(status);
    }

    @NonNull
    public Status transformStatus(@RecentlyNonNull Status input) {
        return input;
    }

    @RecentlyNullable
    @WorkerThread
    public abstract PendingResult<S> transform(@RecentlyNonNull R result);

}
