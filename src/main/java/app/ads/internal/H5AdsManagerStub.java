/*
 * Binder stub for the H5 ads manager interface: incoming transactions become onErrorMessage or
 * onAdEvent calls on the subclass, and asInterface turns a binder into a local implementation or a
 * remote proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class H5AdsManagerStub
        extends InterfaceBinderBase
        implements AdEventCallback2 {
    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 reads one string and passes it to onErrorMessage, code 2 takes no arguments and
        // calls onAdEvent, and any other code returns false with nothing written to the reply.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            onAdEvent();
        } else {
            onErrorMessage(parcel.readString());
        }
        // Reached only for codes 1 and 2, after the handler returns.
        parcel2.writeNoException();
        return true;
    }

    public H5AdsManagerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    public static AdEventCallback2 asInterface(IBinder iBinder) {
        // A null binder gives null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
        // A binder in the same process already implements the interface and is used directly;
        // otherwise calls go through a proxy.
        if (queryLocalInterface instanceof AdEventCallback2) {
            return (AdEventCallback2) queryLocalInterface;
        }
        return new H5AdsManagerProxy(iBinder);
    }
}
