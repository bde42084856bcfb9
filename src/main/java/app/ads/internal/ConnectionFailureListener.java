/*
 * Reacts to a failed service connection by clearing the owner's cache service and connection under
 * the owner's lock, then waking every thread waiting on that lock.
 */
package app.ads.internal;

import androidx.annotation.NonNull;

import app.client.events.ServiceClient;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureListener implements ServiceClient.OnConnectionFailedListener {
    public final CacheServiceConnection owner;

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Clearing and notifying happen under the same lock that waiters use, so they see both
        // fields cleared together; notifyAll also requires holding this monitor.
        synchronized (CacheServiceConnection.getLock(owner)) {
            CacheServiceConnection.setCacheService(owner, null);
            // The connection is cleared only when one is currently set.
            if (CacheServiceConnection.getConnection(owner) != null)
                CacheServiceConnection.clearConnection(owner, null);
            // Wakes threads blocked on this lock so they can recheck the now-cleared state.
            CacheServiceConnection.getLock(owner).notifyAll();
        }
    }

    public ConnectionFailureListener(CacheServiceConnection cacheServiceConnection) {
        this.owner = cacheServiceConnection;
    }
}
