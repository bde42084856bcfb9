/*
 * Service client for the ad request service, built on ServiceClient. It supplies the service
 * descriptor and start action, turns a bound IBinder into an IAdRequestService, and offers
 * getAdRequestService, which casts whatever the base class's getServiceOrThrow returns.
 */
package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.client.api.loader.ServiceClient;
import app.util.core.Marked;

public final class AdRequestServiceClient extends ServiceClient {
    public AdRequestServiceClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(SafeContextWrapper.unwrap(context), looper, 8, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    @Marked
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    @Marked
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    @Marked
    public final IInterface createServiceInterface(IBinder binder) {
        // With no binder there is no interface, so null is returned.
        if (binder == null) {
            return null;
        }
        // A binder in this process that already implements IAdRequestService is returned as is. A
        // remote binder gets null from queryLocalInterface and is wrapped in an
        // AdRequestServiceProxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        if (queryLocalInterface instanceof IAdRequestService) {
            return (IAdRequestService) queryLocalInterface;
        }
        return new AdRequestServiceProxy(binder);
    }

    public final IAdRequestService getAdRequestService() throws DeadObjectException {
        return (IAdRequestService) super.getServiceOrThrow();
    }
}
