package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.loader.ServiceClient;
import app.util.api.connection.ConnectionFailureListener;
import app.util.api.connection.ConnectionListener;
import app.util.core.Marked;

public final class HttpAssetsCacheClient extends ServiceClient {
    @Override
    @Marked
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    public HttpAssetsCacheClient(Context context, Looper looper, ConnectionListener connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        super(SafeContextWrapper.unwrap(context), looper, 166, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    @Marked
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }

    public final HttpAssetsCacheProxy getService() throws DeadObjectException {
        return (HttpAssetsCacheProxy) super.getConnectedService();
    }

    @Override
    @Marked
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceDescriptor());
        if (queryLocalInterface instanceof HttpAssetsCacheProxy) {
            return (HttpAssetsCacheProxy) queryLocalInterface;
        }
        return new HttpAssetsCacheProxy(iBinder);
    }
}
