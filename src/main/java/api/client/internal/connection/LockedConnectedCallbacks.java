/*
 * Receives connection events for the anon side of a composite client. Each handler takes the
 * owner's lock. A connect or a failure stores the anon result and lets the owner check whether
 * both sides are done. A suspension either notifies the owner or is passed to the anon client,
 * depending on the signed-in flag.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class LockedConnectedCallbacks implements ConnectionListener2 {

    private LockedConnectedCallbacks(CompositeGoogleApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(@Nullable Bundle result) {
        // All owner state is read and written under the owner's lock. The lock is released in
        // finally, so an exception from checkCompletion cannot leave it held.
        CompositeGoogleApiClient.getLock(owner).lock();

        try {
            CompositeGoogleApiClient.setAnonResult(owner, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.checkCompletion(owner);
        } finally {
            CompositeGoogleApiClient.getLock(owner).unlock();
        }

    }

    private final CompositeGoogleApiClient owner;

    @Override
    public final void onConnectionSuspended(int cause, boolean som) {
        CompositeGoogleApiClient.getLock(owner).lock();

        try {
            // Toggles the signed-in flag: when set, it is cleared and the owner is notified;
            // otherwise it is set and the suspension goes to the anon client.
            if (CompositeGoogleApiClient.isSignedIn(owner)) {
                CompositeGoogleApiClient.setSignedIn(owner, false);
                CompositeGoogleApiClient.notifySuspended(owner, cause, som);
            } else {
                CompositeGoogleApiClient.setSignedIn(owner, true);
                CompositeGoogleApiClient.getAnonClient(owner).onConnectionSuspended(cause);
            }
        } finally {
            CompositeGoogleApiClient.getLock(owner).unlock();
        }

    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        CompositeGoogleApiClient.getLock(owner).lock();

        try {
            // A failure is stored in the same slot as a success; checkCompletion then judges the
            // stored result.
            CompositeGoogleApiClient.setAnonResult(owner, result);
            CompositeGoogleApiClient.checkCompletion(owner);
        } finally {
            CompositeGoogleApiClient.getLock(owner).unlock();
        }

    }

    /**
     * The second argument is ignored; only the owner is kept.
     */
    public LockedConnectedCallbacks(CompositeGoogleApiClient compositeHelper, GuardedRunnable guarded) {
        this(compositeHelper);
    }
}
