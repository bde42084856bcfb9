/*
 * Splits result delivery into success and failure paths. onResult is final and reads the status: a
 * success goes to onSuccess unchanged, a failure goes to onFailure, and then a Releasable result
 * is released here. Release errors are logged and never thrown back to the caller.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.Keep;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {

    @Override
    @Keep
    public final void onResult(@RecentlyNonNull R result) {
        final Status status = result.getStatus();
        // The success path returns without releasing, so releasing a successful Releasable result
        // is left to the onSuccess code.
        if (status.isSuccess()) {
            onSuccess(result);
            return;
        }
        // onFailure only receives the status, so the result itself is released right after it
        // runs.
        onFailure(status);
        if (result instanceof Releasable) {
            // A RuntimeException from release is caught and logged, so onResult still returns
            // normally after onFailure has run.
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                String resultString = String.valueOf(result);
                // The capacity adds 18, the length of "Unable to release "; for a result string of
                // 5 characters the capacity is 23.
                Log.w("ResultCallbacks",
                        new StringBuilder(String.valueOf(resultString).length() + 18)
                                .append("Unable to release ")
                                .append(resultString)
                                .toString(),
                        e);
            }
        }
    }

    /**
     * Called when a successful result is returned.
     *
     * @param result the result
     */
    public abstract void onSuccess(@RecentlyNonNull R result);

    /**
     * Called when a failed status is returned.
     *
     * @param status a non-successful status
     */
    public abstract void onFailure(@RecentlyNonNull Status status);

}
