/*
 * Posted when an enqueued call hits a DeadObjectException. When run, it reports a connection loss
 * with cause 1 to its owner.
 */
package api.client.internal.connection;

public final class RetryConnectTask extends BaseCallback {
    private final ConnectionCallbacks2 owner;

    public RetryConnectTask(ConnectionCallbacks2 connectionCallbacks, ConnectionState clientCallbacks) {
        super(clientCallbacks);
        this.owner = connectionCallbacks;
    }

    @Override
    public final void execute() {
        owner.onConnectionLost(1);
    }
}
