/*
 * Posted by ConnectionCallbacks2.clearPending. When run, it calls the holder's connection listener
 * onConnected with a null bundle.
 */
package api.client.internal.connection;

public final class DisconnectTask extends BaseCallback {
    private final ConnectionCallbacks2 owner;

    public DisconnectTask(ConnectionCallbacks2 connectionCallbacks, ConnectionState clientCallbacks) {
        super(clientCallbacks);
        this.owner = connectionCallbacks;
    }

    @Override
    public final void execute() {
        ConnectionCallbacks2.getClientHolder(owner).connectionListener.onConnected(null);
    }
}
