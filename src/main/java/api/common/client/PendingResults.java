/*
 * Static factories that build pending results already holding a value. Each one validates its
 * input, creates a BasePendingResult subclass on the main looper or bound to a given client, then
 * either cancels it or calls setResult before returning it. The three nested classes differ only
 * in createFailedResult: ImmediateResult returns its stored result only for a matching status
 * code, ClientImmediateResult always returns it, and FailingPendingResult always throws. The
 * immediateResult variants wrap their result in PendingResultWrapper, so callers get the
 * ReadyPendingResult interface.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import app.client.events.Preconditions3;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import api.client.internal.connection.ClientPendingResult;
import api.client.internal.connection.PendingResultWrapper;

import app.dynamic.annotations.Keep;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResults {

    @Keep
    private PendingResults() {

    }

    @RecentlyNonNull
    public static PendingResult<Status> empty() {
        // Cancelling before returning means callers always get a pending result that is already
        // cancelled and has no value set.
        final PendingResult<Status> statusPendingResult = new ClientPendingResult(Looper.getMainLooper());
        statusPendingResult.cancel();
        return statusPendingResult;
    }

    @RecentlyNonNull
    public static <R extends Result> PendingResult<R> canceled(@RecentlyNonNull R result) {
        Preconditions3.checkNotNull(result, "Result must not be null");
        // Only code 16 passes, the code the message names as CANCELED. This matches
        // ImmediateResult, which hands back its stored result only when the requested code equals
        // the stored one.
        Preconditions3.checkArgument(result.getStatus().getStatusCode() == 16, "Status code must be CommonStatusCodes.CANCELED");
        final ImmediateResult<?> immediateResult = new ImmediateResult<R>(result);
        // Cancelling goes through createFailedResult, which returns the stored result because its
        // status code matches; a different code there would throw.
        immediateResult.cancel();
        return (PendingResult<R>) immediateResult;
    }

    @Keep
    @RecentlyNonNull
    public static <R extends Result> PendingResult<R> immediateFailure(
            @RecentlyNonNull R result, @RecentlyNonNull GoogleApiClient client) {
        Preconditions3.checkNotNull(result, "Result must not be null");
        // Rejects successful statuses; ClientImmediateResult returns this same result as its
        // failed result for any status.
        Preconditions3.checkArgument(!result.getStatus().isSuccess(), "Status code must not be SUCCESS");
        final ClientImmediateResult<R> clientImmediateResult = new ClientImmediateResult<>(client, result);
        clientImmediateResult.setResult(result);
        return clientImmediateResult;
    }

    @Keep
    @RecentlyNonNull
    public static <R extends Result> ReadyPendingResult<R> immediateResult(@RecentlyNonNull R result) {
        Preconditions3.checkNotNull(result, "Result must not be null");
        // A null client means this pending result is bound to no client; any later request for a
        // failed result throws.
        final FailingPendingResult<R> failingPendingResult = new FailingPendingResult<>(null);
        failingPendingResult.setResult(result);
        // The wrapper is what turns the base pending result into the ReadyPendingResult returned
        // to the caller.
        return new PendingResultWrapper<>(failingPendingResult);
    }

    @Keep
    @RecentlyNonNull
    public static PendingResult<Status> statusResult(@RecentlyNonNull Status result) {
        Preconditions3.checkNotNull(result, "Result must not be null");
        // Bound to the main looper instead of a client, unlike statusResultWithClient.
        final ClientPendingResult clientPendingResult = new ClientPendingResult(Looper.getMainLooper());
        clientPendingResult.setResult(result);
        return clientPendingResult;
    }

    @Keep
    @RecentlyNonNull
    public static <R extends Result> ReadyPendingResult<R> immediateResultWithClient(
            @RecentlyNonNull R result, @RecentlyNonNull GoogleApiClient client) {
        Preconditions3.checkNotNull(result, "Result must not be null");
        // Same as immediateResult, except the pending result is bound to the given client.
        final FailingPendingResult<R> failingPendingResult = new FailingPendingResult<>(client);
        failingPendingResult.setResult(result);
        return new PendingResultWrapper<>(failingPendingResult);
    }

    @Keep
    @RecentlyNonNull
    public static PendingResult<Status> statusResultWithClient(@RecentlyNonNull Status result, @RecentlyNonNull GoogleApiClient client) {
        Preconditions3.checkNotNull(result, "Result must not be null");
        final ClientPendingResult clientPendingResult = new ClientPendingResult(client);
        clientPendingResult.setResult(result);
        return clientPendingResult;
    }

    public static final class ImmediateResult<R extends Result> extends BasePendingResult<R> {

        private final R result;

        public ImmediateResult(R result) {
            super(Looper.getMainLooper());
            this.result = result;
        }

        @Override
        public final R createFailedResult(Status status) {
            // For example, a stored result with code 16 asked for a failed result with code 16
            // returns itself; asked with any other code, it throws.
            if (status.getStatusCode() != result.getStatus().getStatusCode()) {
                throw new UnsupportedOperationException(
                        "Creating failed results is not supported");
            }
            return result;
        }

    }

    public static final class ClientImmediateResult<R extends Result> extends BasePendingResult<R> {

        private final R result;

        public ClientImmediateResult(GoogleApiClient api, R result) {
            super(api);
            this.result = result;
        }

        /**
         * Ignores the requested status and always returns the stored result, whether or not that
         * result matches the request.
         */
        @Override
        public final R createFailedResult(Status status) {
            return result;
        }

    }

    public static final class FailingPendingResult<R extends Result> extends BasePendingResult<R> {

        public FailingPendingResult(@Nullable GoogleApiClient client) {
            super(client);
        }

        /**
         * Every request for a failed result throws, so only a value set through setResult can be
         * delivered.
         */
        @Override
        public final R createFailedResult(Status status) {
            throw new UnsupportedOperationException(
                    "Creating failed results is not supported");
        }

    }

}
