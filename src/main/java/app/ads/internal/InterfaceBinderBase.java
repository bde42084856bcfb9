/*
 * Base Binder that registers itself as the local implementation of the given interface descriptor
 * and sends incoming transactions to onInterfaceTransact for subclasses to handle.
 */
package app.ads.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinderBase extends Binder implements IInterface {
    public InterfaceBinderBase(final String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Throws NullPointerException unless a subclass overrides this method.
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are offered to Binder first
        if (code > 0xffffff) {
            // A system code that Binder does not handle still falls through to
            // onInterfaceTransact.
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // User-range transactions must carry the matching interface token; enforceInterface
            // throws SecurityException otherwise.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onInterfaceTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
