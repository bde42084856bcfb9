/*
 * Checks every client in the map before connecting any of them. Clients that support secure lookup
 * and whose record does not require a connection form one group, and all others form a second
 * group. SparseCodeCache.resolveId gives each client a code, and 0 counts as success. If the
 * overall code is non-zero, a ConnectionFailureTask is posted and nothing connects. Otherwise the
 * sign-in client is told of a suspension if sign-in is needed, then each client is either
 * connected or reported through a ClientFailureTask.
 */
package api.client.internal.connection;

import androidx.annotation.WorkerThread;

import api.common.client.Api;
import app.client.events.SparseCodeCache;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class AvailabilityTask extends BaseTask {

    private final Map<Api.Client, ClientRecord> clientsByKey;
    /**
     * Public because ConnectionFailureTask reads it to reach the manager.
     */
    public final ClientManager clientManager;

    public AvailabilityTask(ClientManager manager, Map map) {
        super(manager, null);
        clientManager = manager;
        clientsByKey = map;
    }

    @Override
    @WorkerThread
    @GuardedBy("mLock")
    public final void doExecute() {
        // One cache serves both the group checks and the per-client loop at the end.
        SparseCodeCache codeCache = new SparseCodeCache(ClientManager.getAvailability(clientManager));
        ArrayList secureClients = new ArrayList();
        ArrayList otherClients = new ArrayList();
        for (Api.Client client : clientsByKey.keySet()) {
            // A client whose record requires a connection goes to the other group, even if it
            // supports secure lookup.
            if (!client.supportsSecureLookup() || ClientRecord.requiresConnection(clientsByKey.get(client))) {
                otherClients.add(client);
            } else {
                secureClients.add(client);
            }
        }
        boolean isEmpty = secureClients.isEmpty();
        // -1 stays the result only when both groups are empty. With an empty map, isEmpty is true,
        // the loop never runs, and a ConnectionResult with code -1 is posted as a failure.
        int i = -1;
        // With secure clients present any error fails; otherwise one success is enough.
        if (isEmpty) {
            // Example: codes 2 then 0 stop with i = 0, while codes 2 then 3 leave i = 3, the last
            // one tried.
            int size = otherClients.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    break;
                }
                Object item = otherClients.get(i2);
                i2++;
                Api.Client candidate = (Api.Client) item;
                i = codeCache.resolveId(ClientManager.getContext(clientManager), candidate);
                if (i == 0) {
                    break;
                }
            }
        } else {
            // Example: codes 0 then 2 stop with i = 2, while all zeros leave i = 0.
            int size2 = secureClients.size();
            int i3 = 0;
            while (true) {
                if (i3 < size2) {
                    Object item = secureClients.get(i3);
                    i3++;
                    Api.Client candidate = (Api.Client) item;
                    i = codeCache.resolveId(ClientManager.getContext(clientManager), candidate);
                    if (i != 0) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Returns before any client connects, so one failing code blocks every client in the map.
        if (i != 0) {
            ConnectionResult connectionResult = new ConnectionResult(i, null);
            ClientManager.getConnectionManager(clientManager).postCallback(new ConnectionFailureTask(this, clientManager, connectionResult));
            return;
        }
        if (ClientManager.needsSignIn(clientManager) && ClientManager.getSignInClient(clientManager) != null) {
            ClientManager.getSignInClient(clientManager).onConnectionSuspended();
        }
        for (Api.Client client : clientsByKey.keySet()) {
            ClientRecord apiOptions = clientsByKey.get(client);
            // Unlike the grouping test, this ignores requiresConnection. A secure-lookup client
            // connects only if its own code is 0 and is failed on its own otherwise.
            if (!client.supportsSecureLookup() || codeCache.resolveId(ClientManager.getContext(clientManager), client) == 0) {
                client.connect3(apiOptions);
            } else {
                ClientManager.getConnectionManager(clientManager).postCallback(new ClientFailureTask(this, clientManager, apiOptions));
            }
        }
    }
}
