/*
 * Binder client for the ad cache service. The base ServiceClient binds using the action and
 * descriptor returned here, createServiceInterface wraps the returned binder, and getService casts
 * that interface back to CacheServiceProxy. hasRequiredFeatures lets callers check a config switch
 * and an advertised feature before using the service.
 */
package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.util.ArrayUtils;

import ads.client.api.AdditionalFeatures;
import app.client.events.ServiceClient;
import app.util.core.Marked;

public final class CacheServiceClient extends ServiceClient {
    public CacheServiceClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.OnConnectionFailedListener connectionFailedListener) {
        // The context is unwrapped by SafeContextWrapper before it is passed to the base class
        // with the looper and both callbacks.
        super(SafeContextWrapper.unwrap(context), looper, 123, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    @Marked
    public final IInterface createServiceInterface(IBinder iBinder) {
        CacheServiceProxy proxy;
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
            // If queryLocalInterface already returns a CacheServiceProxy, that object is reused;
            // otherwise a new proxy wraps the binder.
            if (queryLocalInterface instanceof CacheServiceProxy) {
                proxy = (CacheServiceProxy) queryLocalInterface;
            } else {
                proxy = new CacheServiceProxy(iBinder);
            }
        }
        return proxy;
    }

    @Override
    @Marked
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    @Marked
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public final Feature[] getRequiredFeatures2() {
        return AdditionalFeatures.ADDITIONAL_FEATURES;
    }

    public final boolean hasRequiredFeatures() {
        Feature[] availableFeatures = getAvailableFeatures();
        // False if the config flag is off or if ADDITIONAL_VIDEO_CSI is missing from
        // getAvailableFeatures.
        return ConfigManager.getInstance().get(SignalKeyConstants.CACHE_SERVICE_ENABLED).booleanValue() && ArrayUtils.contains(availableFeatures, AdditionalFeatures.ADDITIONAL_VIDEO_CSI);
    }

    public final CacheServiceProxy getService() throws DeadObjectException {
        // The cast relies on createServiceInterface having produced a CacheServiceProxy.
        return (CacheServiceProxy) super.getServiceOrThrow();
    }
}
