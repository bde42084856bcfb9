package api.client.internal.connection;

/**
 * Work that the connected client runs before it reports itself disconnected (ConnectionCallbacks2).
 */
public interface PendingCallback {
    void process();
}
