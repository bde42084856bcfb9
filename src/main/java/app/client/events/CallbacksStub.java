/*
 * Receives incoming binder calls for a callbacks interface and hands each one, by transaction
 * code, to an abstract method that a subclass implements. Codes 1 and 3 carry an int, a binder and
 * a parcelable, while code 2 carries an int and a Bundle.
 */
package app.client.events;

import app.ads.internal.InterfaceBinderBase;
import analytics.internal.app.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;


public abstract class CallbacksStub extends InterfaceBinderBase implements GmsCallbacks {

    public CallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            // The fields are read in the same order the sender wrote them, so reordering these
            // reads would misparse the parcel.
            onPostInitComplete(parcel.readInt(), parcel.readStrongBinder(), ParcelUtils.createParcelable(parcel, Bundle.CREATOR));
        } else if (i == 2) {
            notifyStatus(parcel.readInt(), ParcelUtils.createParcelable(parcel, Bundle.CREATOR));
        } else {
            // Any other code is reported as unhandled by returning false, and nothing is written
            // to the reply.
            if (i != 3)
                return false;
            onPostInitWithService(parcel.readInt(), parcel.readStrongBinder(), ParcelUtils.createParcelable(parcel, zzi.CREATOR));
        }
        // The no-exception header is written only after the handler returns, so a handler that
        // throws skips it.
        parcel2.writeNoException();
        return true;
    }

}
