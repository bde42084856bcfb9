/*
 * Binder stub for the IOfflineUtils interface: asInterface turns an IBinder into a NativeAdLoader,
 * and onInterfaceTransact unpacks incoming calls and dispatches them to the abstract methods a
 * subclass implements.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class NativeAdLoaderHelper extends InterfaceBinderBase implements NativeAdLoader {
    public NativeAdLoaderHelper() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    public static NativeAdLoader asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process yields its local NativeAdLoader directly; otherwise calls
        // go through an OfflineUtilsProxy, and a null binder gives null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        if (queryLocalInterface instanceof NativeAdLoader) {
            return (NativeAdLoader) queryLocalInterface;
        }
        return new OfflineUtilsProxy(binder);
    }

    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 reads an Intent, code 2 a wrapped object and two strings, and code 3 takes no
        // arguments; any other code returns false without writing a reply, while handled codes
        // write a no-exception reply.
        if (i == 1) {
            startIntent(ParcelUtils.readParcelable(parcel, Intent.CREATOR));
        } else if (i == 2) {
            addOfflineEntry(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString());
        } else if (i != 3) {
            return false;
        } else {
            clearCache();
        }
        parcel2.writeNoException();
        return true;
    }
}
