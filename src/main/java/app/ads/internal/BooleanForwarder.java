/*
 * Turns a foreground-change flag into calls on its CacheServiceConnection: true reconnects it, and
 * false disconnects it through disconnectLocked.
 */
package app.ads.internal;

public final class BooleanForwarder implements SessionListener3 {

    public final CacheServiceConnection owner;

    public BooleanForwarder(CacheServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void onForegroundChanged(boolean z) {
        if (z) {
            CacheServiceConnection.reconnect(owner);
        } else {
            CacheServiceConnection.disconnectLocked(owner);
        }
    }
}
