package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzdrl;

import org.json.JSONObject;

/**
 * Makes mediation adapters through the adapter creator (ServiceInterface) it was built with, or
 * the one AdsComponent.getComponent hands it last.
 */
public final class AdapterFactory {

    private volatile ServiceInterface service;

    public AdapterFactory(ServiceInterface service) {
        this.service = service;
    }

    public final void setServiceInterface(ServiceInterface service) {
        this.service = service;
    }

    /**
     * The adapter of the given class. The creator takes only the class name, so the adapter's
     * JSON settings are not passed on.
     */
    public final RemoteAdManager createAdapter(String className, JSONObject settings) throws zzdrl {
        try {
            return new RemoteAdManager(service.getSessionInfo(className));
        } catch (RemoteException e) {
            throw new zzdrl(e);
        }
    }

    public final RemoteAdService2 createRtbAdapter(String className) throws RemoteException {
        return service.getMetadata(className);
    }
}
