package api.client.internal.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import api.common.client.Api;
import app.client.events.ServiceClient;

/**
 * One client's part in ClientManager's first step: the client reports its service binding here,
 * a failure is recorded for its api, and the last report of the step starts sign-in.
 */
public final class ClientRecord implements ServiceClient.ConnectionProgressCallbacks {
    private final ClientManager manager;
    private final Api<?> api;
    private final boolean optional;

    public ClientRecord(ClientManager manager, Api<?> api, boolean optional) {
        this.manager = manager;
        this.api = api;
        this.optional = optional;
    }

    /** The api's flag from the builder (AvailabilityTask checks such clients one by one; chosen). */
    public static boolean requiresConnection(ClientRecord record) {
        return record.optional;
    }

    @Override
    public final void onReportResult(@NonNull ConnectionResult connectionResult) {
        ClientManager.getLock(manager).lock();
        try {
            if (!ClientManager.isCurrentStep(manager, 0)) {
                return;
            }
            if (!connectionResult.isSuccess()) {
                ClientManager.recordResult(manager, connectionResult, api, optional);
            }
            if (ClientManager.allCallbacksDone(manager)) {
                ClientManager.startSignIn(manager);
            }
        } finally {
            ClientManager.getLock(manager).unlock();
        }
    }
}
