/*
 * Carries client connection events into a CacheServiceConnection's shared state: on connect it
 * takes the service from the owner's connection, and on suspension it clears it, both under the
 * owner's lock.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import app.client.events.ServiceClient;

public final class ServiceCallback implements ServiceClient.ConnectionCallbacks {
	
    public ServiceCallback(final CacheServiceConnection owner) {
		this.owner = owner;
	}
    
	public final CacheServiceConnection owner;

    @Override
    public final void onConnected2(@Nullable Bundle connectionHint) {
        synchronized (CacheServiceConnection.getLock(owner)) {
            try {
                if (CacheServiceConnection.getConnection(owner) != null) {
                    CacheServiceConnection.setCacheService(
                            owner, CacheServiceConnection.getConnection(owner).getService());
                }
            } catch (DeadObjectException e) {
                Logger3.warn("Unable to obtain a cache service instance.", e);
                // A dead remote during getService drops the owner's connection while the lock is
                // still held.
                CacheServiceConnection.disconnectLocked(owner);
            }
            // Runs on every path, including after a DeadObjectException, so waiting threads wake
            // and read the new state.
            CacheServiceConnection.getLock(owner).notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (CacheServiceConnection.getLock(owner)) {
            // Clearing to null lets waiters tell a suspended service from a live one.
            CacheServiceConnection.setCacheService(owner, null);
            CacheServiceConnection.getLock(owner).notifyAll();
        }
    }	
}
