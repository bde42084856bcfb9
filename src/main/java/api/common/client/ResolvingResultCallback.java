package api.common.client;

import com.google.android.gms.common.api.Result;
import app.client.events.Preconditions3;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.Keep;

import com.google.android.gms.common.api.Status;

/**
 * A {@link ResultCallback} that will automatically attempt to resolve any failures by launching a
 * user-facing activity described by the failure {@link android.app.PendingIntent} via
 * {@link Status#startResolutionForResult(Activity, int)}.
 *
 * <p>If a failure resolution is not available, or it cannot be started, then
 * {@link #setFailedResult(Status)} will be called directly.
 *
 * <p>It is important that subclasses do not implement {@link #onFailure(Status)}, which is final;
 * instead, implement {@link #setFailedResult(Status)}, which will be called when the operation
 * failed and could not be resolved.
 */
public abstract class ResolvingResultCallback<R extends Result> extends ResultCallbacks<R> {

    /**
     * Resolution activities are launched from this activity. The outcome comes back to it under
     * requestCode.
     */
    private final Activity activity;
    private final int requestCode;

    public ResolvingResultCallback(@RecentlyNonNull Activity activity, int requestCode) {
        // A null activity fails at construction rather than later, when a resolution starts.
        this.activity = Preconditions3.checkNotNull(activity, "Activity must not be null");
        this.requestCode = requestCode;
    }

    /**
     * Called when the failure has no resolution or its resolution could not be started.
     */
    public abstract void setFailedResult(@RecentlyNonNull Status status);

    /**
     * Prevent subclasses from implementing {@link #onFailure(Status)};  implement
     * {@link #setFailedResult(Status)} instead.
     */
    @Override
    @Keep
    public final void onFailure(@RecentlyNonNull Status status) {
        if (status.hasResolution()) {
            try {
                // The resolution outcome is delivered to the activity, not to this callback;
                // setFailedResult is not called on this path.
                status.startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                Log.e("ResolvingResultCallback", "Failed to start resolution", e);
                // The original status is replaced by a new Status(8), so subclasses never see the
                // unresolved failure.
                setFailedResult(new Status(8));
            }
        } else {
            // An unresolvable failure is passed through unchanged.
            setFailedResult(status);
        }
    }

    @Override
    public abstract void onSuccess(@RecentlyNonNull R result);

}
