/*
 * Binder stub for the interscroller interface, keyed by a descriptor string that both sides must
 * share. asInterface returns the local object when the binder lives in this process and otherwise
 * wraps it in InterscrollerAdProxy. A null binder gives null. onInterfaceTransact decodes incoming
 * calls by code. Code 1 writes getAdapter's wrapper as a strong interface, and code 2 writes
 * isAdapterReady's boolean. Each reply writes the no-exception header first so the reader can
 * parse it.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class InterscrollerAdStub extends InterfaceBinderBase implements AdsStatusService {
    public static AdsStatusService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
        return queryLocalInterface instanceof AdsStatusService ? (AdsStatusService) queryLocalInterface : new InterscrollerAdProxy(iBinder);
    }

    public InterscrollerAdStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override // app.ads.internal.InterfaceBinderBase
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // Returning false tells the binder base that this code is not handled here.
                return false;
            }
            boolean ready = isAdapterReady();
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, ready);
        } else {
            ObjectWrapper adapter = getAdapter();
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, adapter);
        }
        return true;
    }
}
