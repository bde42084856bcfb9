/*
 * Provides the binder stub base for a remote service. Its asInterface returns null for a null
 * binder, the local implementation when the binder lives in this process, and otherwise a proxy
 * that forwards calls over the binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteOmidFactory extends InterfaceBinderBase implements RemoteService {
    public static RemoteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService) queryLocalInterface;
        }
        return new OmidProxy(iBinder);
    }

    protected RemoteOmidFactory() {
        super(null);
    }
}
