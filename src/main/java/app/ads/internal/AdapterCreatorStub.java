/*
 * Binder stub for the adapter-creator interface descriptor. Incoming transactions are unpacked
 * from the request parcel and passed to the abstract methods. Each result is written to the reply
 * parcel after a no-exception marker. asInterface gives callers either the in-process object or a
 * proxy.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub extends InterfaceBinderBase implements ServiceInterface {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * A null binder yields null. A local object that implements ServiceInterface is used directly,
     * avoiding IPC; any other binder is wrapped in AdapterCreatorProxy.
     */
    public static ServiceInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return localInterface instanceof ServiceInterface ? (ServiceInterface) localInterface : new AdapterCreatorProxy(iBinder);
    }

    // Dispatches transaction codes 1-4; any other code is not handled.
    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each handled code reads one string argument. Codes 1 and 3 reply with a binder
        // interface, while 2 and 4 reply with a boolean.
        if (i == 1) {
            RemoteAdHandle sessionInfo = getSessionInfo(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, sessionInfo);
        } else if (i == 2) {
            boolean ready = isReady(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.writeBoolean(parcel2, ready);
        } else if (i == 3) {
            RemoteAdService2 metadata = getMetadata(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, metadata);
        } else {
            if (i != 4) {
                return false;
            }
            String string = parcel.readString();
            boolean permitted = hasPermission(string);
            parcel2.writeNoException();
            ParcelUtils.writeBoolean(parcel2, permitted);
        }
        return true;
    }
}
