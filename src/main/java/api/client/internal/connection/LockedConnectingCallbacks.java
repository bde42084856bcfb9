/*
 * Receives connection events for the auth side of a composite client and mirrors the anon
 * callbacks. Under the owner's lock, a connect merges the connection bundle and stores a
 * successful auth result, and a failure stores that result. Both then let the owner check whether
 * both sides have finished. A suspension reaches the auth client only in the case noted below;
 * otherwise the owner is notified.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class LockedConnectingCallbacks implements ConnectionListener2 {

    @Override
    public final void onConnected(@Nullable Bundle result) {
        CompositeGoogleApiClient.getLock(owner).lock();

        try {
            // The bundle is merged before success is recorded, so the merged data is already in
            // place when checkCompletion runs.
            CompositeGoogleApiClient.mergeConnectionBundle(this.owner, result);
            CompositeGoogleApiClient.setAuthResult(this.owner, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.checkCompletion(this.owner);
        } finally {
            CompositeGoogleApiClient.getLock(this.owner).unlock();
        }

    }

    private final CompositeGoogleApiClient owner;

    @Override
    public final void onConnectionSuspended(int cause, boolean som) {
        CompositeGoogleApiClient.getLock(this.owner).lock();

        try {
            // Forwarded to the auth client only when not signed in and the anon result exists and
            // succeeded; otherwise the flag is cleared and the owner notified.
            if (!CompositeGoogleApiClient.isSignedIn(this.owner) && CompositeGoogleApiClient.getAnonResult(this.owner) != null && CompositeGoogleApiClient.getAnonResult(this.owner).isSuccess()) {
                CompositeGoogleApiClient.setSignedIn(this.owner, true);
                CompositeGoogleApiClient.getAuthClient(this.owner).onConnectionSuspended(cause);
            } else {
                CompositeGoogleApiClient.setSignedIn(this.owner, false);
                CompositeGoogleApiClient.notifySuspended(this.owner, cause, som);
            }
        } finally {
            CompositeGoogleApiClient.getLock(this.owner).unlock();
        }

    }

    private LockedConnectingCallbacks(CompositeGoogleApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        CompositeGoogleApiClient.getLock(this.owner).lock();

        try {
            // Overwrites any earlier auth result.
            CompositeGoogleApiClient.setAuthResult(this.owner, result);
            CompositeGoogleApiClient.checkCompletion(this.owner);
        } finally {
            CompositeGoogleApiClient.getLock(this.owner).unlock();
        }

    }

    /**
     * The second argument is unused; only the owner is kept.
     */
    public LockedConnectingCallbacks(CompositeGoogleApiClient old, GuardedRunnable guarded) {
        this(old);
    }
}
