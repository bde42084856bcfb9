/*
 * Runs a subclass action only while the connection manager is still in the state captured at
 * construction. The manager's lock is held across both the check and the action, so the state
 * cannot change between them.
 */
package api.client.internal.connection;

public abstract class BaseCallback {
    private final ConnectionState state;

    public BaseCallback(ConnectionState connectionState) {
        this.state = connectionState;
    }

    public final void execute(ClientConnectionManager clientConnectionManager) {
        ClientConnectionManager.getLock(clientConnectionManager).lock();
        try {
            // A callback that arrives after a state change is dropped silently.
            if (ClientConnectionManager.getConnectionState(clientConnectionManager) != this.state) {
                return;
            }
            execute();
        } finally {
            ClientConnectionManager.getLock(clientConnectionManager).unlock();
        }
    }

    public abstract void execute();
}
