/*
 * Binder stub for the initialization callback: transaction 1 carries a typed list of zzamj that is
 * handed to onAdsLoaded, and asInterface turns a binder into a local callback or a proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzamj;

public abstract class InitializationCallbackStub
        extends InterfaceBinderBase
        implements IInitializationCallback {
    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only code 1 is handled, and any other code returns false without writing a reply.
        if (i != 1) {
            return false;
        } else {
            // The list is rebuilt element by element with zzamj.CREATOR before onAdsLoaded
            // receives it, and writeNoException follows only after that call returns.
            onAdsLoaded(parcel.createTypedArrayList(zzamj.CREATOR));
            parcel2.writeNoException();
            return true;
        }
    }

    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static IInitializationCallback asInterface(IBinder iBinder) {
        // A null binder gives null.
        if (iBinder == null) {
            return null;
        } else {
            // The two literals join into one constant that matches the descriptor passed to the
            // constructor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization" +
                                                                         ".IInitializationCallback");

            if (queryLocalInterface instanceof IInitializationCallback) {
                return (IInitializationCallback) queryLocalInterface;
            }
            // With no local implementation, calls are sent over the binder through a proxy.
            return new InitializationCallbackProxy(iBinder);
        }
    }
}
