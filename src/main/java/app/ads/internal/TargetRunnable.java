/*
 * Runnable that calls CacheServiceConnection.disconnectLocked on the connection given at
 * construction, so the disconnect can be passed wherever a Runnable is accepted.
 */
package app.ads.internal;

public final class TargetRunnable implements Runnable {
    public final CacheServiceConnection target;

    public TargetRunnable(CacheServiceConnection cacheServiceConnection) {
        target = cacheServiceConnection;
    }

    @Override
    public final void run() {
        CacheServiceConnection.disconnectLocked(target);
    }
}
