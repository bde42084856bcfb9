/*
 * Receives adapter-initialization results across a Binder boundary. asInterface turns an IBinder
 * into an InitCallback, returning the in-process object when one is registered and a proxy
 * otherwise. Subclasses supply onSuccess and onFailure, and onInterfaceTransact decodes incoming
 * calls into them.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterInitializationCallbackStub extends InterfaceBinderBase implements InitCallback {
    public static InitCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local match means caller and callee share a process, so calls skip parceling entirely.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        if (queryLocalInterface instanceof InitCallback) {
            return (InitCallback) queryLocalInterface;
        }
        return new AdapterInitCallbackProxy(iBinder);
    }

    public AdapterInitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 2 calls onSuccess with no arguments, and code 3 reads one string as the failure
        // message. Any other code returns false so the base class can handle it.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            onFailure(parcel.readString());
        } else {
            onSuccess();
        }
        // Only handled codes write the no-exception header to the reply.
        parcel2.writeNoException();
        return true;
    }
}
