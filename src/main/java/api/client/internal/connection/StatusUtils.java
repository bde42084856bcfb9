/*
 * Bridges a Status to a task source. A successful status completes the source with the given
 * result, and any other status fails it with an ApiException wrapping that status.
 */
package api.client.internal.connection;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

@PublicApi
public class StatusUtils {

    @PublicApi
    public static void setVoidResult(@RecentlyNonNull Status status, @RecentlyNonNull TaskCompletionSource<Void> taskSource) {
        // The void form passes a null result.
        setResult(status, (Void) null, taskSource);
    }

    @PublicApi
    public static <TResult> void setResult(@RecentlyNonNull Status status, @Nullable TResult result, @RecentlyNonNull TaskCompletionSource<TResult> taskSource) {
        if (status.isSuccess()) {
            taskSource.setResult(result);
        } else {
            taskSource.setException(new ApiException(status));
        }
    }

    @Deprecated
    @PublicApi
    @RecentlyNonNull
    public static Task<Void> toVoidTask(@RecentlyNonNull Task<Boolean> task) {
        // Maps a Boolean task to a Void one through VoidContinuation.
        return task.continueWith(new VoidContinuation());
    }

    @PublicApi
    public static <ResultT> boolean trySetResult(@RecentlyNonNull Status status, @Nullable ResultT result, @RecentlyNonNull TaskCompletionSource<ResultT> taskSource) {
        // Uses the try variants instead of the set variants and returns whatever the chosen one
        // returns.
        return status.isSuccess()
                ? taskSource.trySetResult(result)
                : taskSource.trySetException(new ApiException(status));
    }
}
