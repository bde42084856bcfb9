/*
 * Binds to a remote HTTP assets cache service through the ServiceClient base. The base receives an
 * unwrapped context, the looper, the number 166 and the connection callbacks. The descriptor and
 * start-action strings tell the base which service to start and which interface to ask the binder
 * for. createServiceInterface turns the binder into an HttpAssetsCacheProxy, and getService casts
 * what getServiceOrThrow returns to that proxy type.
 */
package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.events.ServiceClient;
import app.util.core.Marked;

public final class HttpAssetsCacheClient extends ServiceClient {
    @Override
    @Marked
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    public HttpAssetsCacheClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(SafeContextWrapper.unwrap(context), looper, 166, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    @Marked
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }

    public final HttpAssetsCacheProxy getService() throws DeadObjectException {
        return (HttpAssetsCacheProxy) super.getServiceOrThrow();
    }

    @Override
    @Marked
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // If the binder already has a local HttpAssetsCacheProxy for this descriptor, it is
        // reused. Otherwise a new proxy wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceDescriptor());
        if (queryLocalInterface instanceof HttpAssetsCacheProxy) {
            return (HttpAssetsCacheProxy) queryLocalInterface;
        }
        return new HttpAssetsCacheProxy(iBinder);
    }
}
