/*
 * Binder stub for the IUpdateUrlsCallback interface, converting an IBinder to a UriListCallback
 * and dispatching incoming transactions to its two abstract callback methods.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UriListCallbackStub extends InterfaceBinderBase implements UriListCallback {
    public UriListCallbackStub() {
        super("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    public static UriListCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder returns its local callback; a remote one is wrapped in
        // UriListCallbackProxy, and null stays null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if (queryLocalInterface instanceof UriListCallback) {
            return (UriListCallback) queryLocalInterface;
        }
        return new UriListCallbackProxy(binder);
    }

    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 delivers a typed list of Uri values and code 2 a single string; other codes
        // return false with no reply written.
        if (i == 1) {
            onUriListResult(parcel.createTypedArrayList(Uri.CREATOR));
        } else if (i != 2) {
            return false;
        } else {
            onStringResult(parcel.readString());
        }
        parcel2.writeNoException();
        return true;
    }
}
