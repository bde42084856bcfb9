/*
 * Turns a PendingResult into a Task. then is the core path: it registers a status listener that
 * holds a new TaskCompletionSource and returns that source's task. thenValue and ignoreResult only
 * choose the ResultMapper that they pass to then.
 */
package app.client.events;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.dynamic.annotations.Keep;
import api.common.client.PendingResult;
import com.google.android.gms.common.api.Result;
import api.common.client.SessionRecord;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

@Keep
public class PendingResultUtils {

    
    /**
     * One shared converter, built once, supplies the status-to-ApiException mapping for every call
     * to then.
     */
    private static final StatusConverter statusMapper = new ApiExceptionFactory();

    @Keep
    @RecentlyNonNull
    public static <R extends Result, T extends SessionRecord<R>> Task<T> thenValue(
            @RecentlyNonNull final PendingResult<R> result,
            @RecentlyNonNull final T value) {
        final ResultMapper<R, T> converter = new WrappingResultConverter(value);
        return then(result, converter);
    }

    @Keep
    @RecentlyNonNull
    public static <R extends Result, T> Task<T> then(
            @RecentlyNonNull final PendingResult<R> result,
            @RecentlyNonNull final ResultMapper<R, T> converter) {
        StatusConverter clientProvider = statusMapper;
        final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();
        // The completion source is reachable only through this StatusCallback, so nothing else can
        // finish the returned task.
        result.setStatusListener(new StatusCallback(
                result, completionSource, converter, clientProvider));
        return completionSource.getTask();
    }

    @Keep
    @RecentlyNonNull
    public static <R extends Result> Task<Void> ignoreResult(
            @RecentlyNonNull final PendingResult<R> result) {
        // Uses a mapper whose output type is Void, for callers that need only completion.
        final ResultMapper<R, Void> converter = new NullResultConverter();
        return then(result, converter);
    }

    @Keep
    public interface ResultMapper<R extends Result, T> {
        @Keep
        @RecentlyNonNull
        T apply(@RecentlyNonNull R result);
    }

    public interface StatusConverter {
        public ApiException toException(Status status);
    }

}
