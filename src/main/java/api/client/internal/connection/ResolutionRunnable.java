/*
 * Acts on a stored connection failure on the main thread for a ResolvableLifecycleCallback, and
 * does nothing unless that callback is started. It picks one of four outcomes: launch the
 * failure's resolution intent, show an error dialog, show an updating dialog while waiting for a
 * package change, or report the failure through onError.
 */
package api.client.internal.connection;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.MainThread;

import api.common.certs.PlayServicesAvailability2;
import app.client.events.Preconditions3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class ResolutionRunnable implements Runnable {
    public final ResolvableLifecycleCallback lifecycleCallback;
    private final ConnectionFailure resolution;

    public ResolutionRunnable(ResolvableLifecycleCallback lifecycleCallback, ConnectionFailure resolution) {
        this.lifecycleCallback = lifecycleCallback;
        this.resolution = resolution;
    }

    @MainThread
    @Override
    public final void run() {
        if (!this.lifecycleCallback.started) {
            return;
        }

        ConnectionResult result = this.resolution.getConnectionResult();
        if (result.hasResolution()) {
            LifecycleCallback callback = lifecycleCallback ;
            Activity activity = callback.getActivity();
            PendingIntent pendingIntent = Preconditions3.checkNotNull(result.getResolution());
            // The resolution PendingIntent is wrapped in a GoogleApiActivity intent that carries
            // the failing client id, then started from the activity's lifecycle fragment with
            // request code 1.
            LifecycleCallback.getFragment(activity).startActivityForResult(GoogleApiActivity.zaa(activity, pendingIntent, resolution.getClientId(), false), 1);
            return;
        } else {
            Context context = this.lifecycleCallback.getActivity();
            int statusCode = result.getErrorCode();

            // Errors the user can fix get an error dialog
            if (this.lifecycleCallback.availability.buildErrorResolutionIntent(context, statusCode, null) != null) {
                this.lifecycleCallback.availability
                        .showErrorDialogForLifecycleFragment(this.lifecycleCallback.getActivity(), LifecycleCallback.getFragment(this.lifecycleCallback.getActivity()), statusCode, 2, this.lifecycleCallback);
                return;
            }

            // Reached only when no resolution intent could be built. For code 18 an updating
            // dialog is shown, and a DialogDismisser tied to that dialog is registered for package
            // events on the application context.
            if (statusCode == 18) {
                Activity activity = this.lifecycleCallback.getActivity();
                Dialog updatingDialog = PlayServicesAvailability2.showUpdatingDialog(activity, this.lifecycleCallback);

                this.lifecycleCallback.availability.registerPackageReceiver
                        (this.lifecycleCallback.getActivity().getApplicationContext(), new DialogDismisser(this, updatingDialog));
                return;
            }

            // Every other code ends in onError, which in AutoManageHelper stops managing the
            // failing client.
            this.lifecycleCallback.onError(result, this.resolution.getClientId());
        }
    }

}
