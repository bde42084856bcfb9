/*
 * Holds one connection failure awaiting user resolution, tied to a lifecycle fragment.
 * setErrorAndPost stores a failure only when none is pending and posts a resolution runnable to
 * the main thread. The failure survives recreation through the saved-state bundle. When the
 * resolution activity or availability dialog returns, onActivityResult either clears the failure
 * or passes it to the subclass's onError. Clearing always runs onDialogDismissed.
 */
package api.client.internal.connection;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import api.common.certs.PlayServicesAvailability2;
import com.google.android.gms.internal.base.zau;
import app.util.core.Marked;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResolvableLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /**
     * Holds at most one failure, and null means nothing is being resolved.
     */
    public final AtomicReference<ConnectionFailure> pendingError = new AtomicReference<>(null);
    /**
     * Built on the main looper, so posted resolution runnables run on the UI thread.
     */
    private final Handler handler = new zau(Looper.getMainLooper());
    public final PlayServicesAvailability2 availability;

    /**
     * Set by onStart and cleared by onStop. It is volatile so other threads see the current value.
     */
    public volatile boolean started;

    public ResolvableLifecycleCallback(LifecycleFragment fragment) {
        this(fragment, PlayServicesAvailability2.getInstance2());
    }

    @Marked
    public ResolvableLifecycleCallback(LifecycleFragment fragment, PlayServicesAvailability2 availability) {
        super(fragment);
        this.availability = availability;
    }

    private static int errorCodeOf(@Nullable ConnectionFailure failure) {
        return failure == null ? -1 : failure.getClientId();
    }

    // Request 1 returns from a resolution activity, request 2 from the availability dialog.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        ConnectionFailure earlierError2 = this.pendingError.get();
        boolean resolutionFailed = false;
        switch (requestCode) {
            case 1:
                // -1 is Activity.RESULT_OK. The resolution succeeded, so this flag leads to the
                // failure being cleared below.
                if (resultCode == -1) {
                    resolutionFailed = true;
                } else if (resultCode == 0) {
                    if (earlierError2 == null) {
                        return;
                    }

                    int detail = 13;
                    if (result != null) {
                        detail = result.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                    }

                    earlierError2 = new ConnectionFailure(new ConnectionResult(detail, null, earlierError2.getConnectionResult().toString()), errorCodeOf(earlierError2));
                    this.pendingError.set(earlierError2);
                }
                break;

            case 2:
                // Re-checks availability, and status 0 counts as resolved.
                int availabilityStatus = this.availability.isAvailable(this.getActivity());
                resolutionFailed = availabilityStatus == 0;
                if (earlierError2 == null) {
                    return;
                }

                // If both the stored failure and the fresh check report code 18, the method
                // returns and the failure stays pending.
                if (earlierError2.getConnectionResult().getErrorCode() == 18 && availabilityStatus == 18) {
                    return;
                }
        }

        // If the flag is set, the failure is cleared. Otherwise any pending failure, possibly
        // rebuilt above, goes back to onError; this includes request-1 result codes other than -1
        // and 0.
        if (resolutionFailed) {
            this.clearPendingError();
        } else if (earlierError2 != null) {
            this.onError(earlierError2.getConnectionResult(), earlierError2.getClientId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ConnectionFailure earlierError = null;
            boolean hadEarlierError = savedInstanceState.getBoolean("resolving_error", false);
            if (hadEarlierError) {
                ConnectionResult connectionResult = new ConnectionResult(
                        savedInstanceState.getInt("failed_status"),
                        savedInstanceState.getParcelable("failed_resolution"));

                int clientId = savedInstanceState.getInt("failed_client_id", -1);
                earlierError = new ConnectionFailure(connectionResult, clientId);
            }

            // A saved state without the resolving flag stores null explicitly.
            this.pendingError.set(earlierError);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ConnectionFailure earlierError = this.pendingError.get();
        // Nothing is written when no failure is pending, and onCreate reads that back as no
        // failure.
        if (earlierError != null) {
            outState.putBoolean("resolving_error", true);
            outState.putInt("failed_client_id", earlierError.getClientId());
            outState.putInt("failed_status", earlierError.getConnectionResult().getErrorCode());
            outState.putParcelable("failed_resolution", earlierError.getConnectionResult().getResolution());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.started = false;
    }

    public abstract void onError(ConnectionResult result, int clientId);

    public abstract void onDialogDismissed();

    public final void clearPendingError() {
        this.pendingError.set(null);
        this.onDialogDismissed();
    }

    public final void setErrorAndPost(ConnectionResult earlierError, int clientId) {
        ConnectionFailure newerError = new ConnectionFailure(earlierError, clientId);
        // Only the first failure counts. If one is already pending, the new one is dropped and
        // nothing is posted.
        if (this.pendingError.compareAndSet(null, newerError)) {
            this.handler.post(new ResolutionRunnable(this, newerError));
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reports code 13 for the pending client, or -1 if none is pending, then clears the
        // failure.
        this.onError(new ConnectionResult(13, null), errorCodeOf(this.pendingError.get()));
        this.clearPendingError();
    }

}
