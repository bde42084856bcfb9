package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.events.ServiceClient;

/**
 * Connection to the outside signal service that GassServiceProxy talks to (GassClient, GassClient2,
 * ConnectionHandler). The service is not part of this project; where it is missing, binding fails and the
 * callers' failure callbacks hand out their fallbacks.
 */
public final class GassServiceClient extends ServiceClient<GassServiceProxy> {
    private static final String DESCRIPTOR = "com.google.android.gms.gass.internal.IGassService";
    private final int minApkVersion;

    // Chosen: client version 8, as AdRequestServiceClient's; the tree gives none for this service.
    public GassServiceClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks callbacks,
            ServiceClient.OnConnectionFailedListener failedListener, int minApkVersion) {
        super(context, looper, 8, callbacks, failedListener, null);
        this.minApkVersion = minApkVersion;
    }

    @Override
    public final int getMinApkVersion() {
        return minApkVersion;
    }

    @Override
    public final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    // Chosen: the service's start action is not in the tree; the descriptor stands for it.
    @Override
    public final String getStartServiceAction() {
        return DESCRIPTOR;
    }

    @Override
    public final GassServiceProxy createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof GassServiceProxy ? (GassServiceProxy) local : new GassServiceProxy(binder);
    }

    public final GassServiceProxy getService() throws DeadObjectException {
        return getServiceOrThrow();
    }
}
