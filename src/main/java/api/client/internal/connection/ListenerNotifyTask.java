/*
 * Worker-thread task for a ClientManager that first stores the owner's required scopes on the
 * parent client. It then calls getRemoteService on each listed client, passing the owner's account
 * accessor and those scopes.
 */
package api.client.internal.connection;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;

import api.common.client.Api;

public final class ListenerNotifyTask extends BaseTask {
    private final ClientManager connectionOwner;
    private final ArrayList<Api.Client> pendingListeners;

    public ListenerNotifyTask(ClientManager clientManager, ArrayList listeners) {
        super(clientManager, null);
        this.connectionOwner = clientManager;
        this.pendingListeners = listeners;
    }

    @WorkerThread
    @Override
    public final void doExecute() {
        // Publish the scopes on the parent client before handing them to each client.
        ClientManager.getConnectionManager(connectionOwner).parentClient.scopes = ClientManager.getRequiredScopes(connectionOwner);
        // Each iteration reads the scopes back from the parent client field that was written just
        // above.
        for (Api.Client client : pendingListeners) {
            client.getRemoteService(
                    ClientManager.getAccountAccessor(connectionOwner),
                    ClientManager.getConnectionManager(connectionOwner).parentClient.scopes);
        }
    }
}
