/*
 * Binder base for a service: the constructor registers the object under a descriptor, and
 * onTransact checks the caller's interface token on user-range codes. Framework codes the base
 * Binder does not handle, and all user codes, fall through to onExtraTransact, which subclasses
 * override to answer calls.
 */
package app.ads.drawable;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingServiceStub extends Binder implements IInterface {
    private static ServiceMarker markerInterface;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above the user range go to the framework; user codes must carry this interface's token.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException when the request parcel's token differs from this binder's
            // descriptor, so no mismatched call reaches onExtraTransact.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (handled) {
            return true;
        }
        return onExtraTransact(code, data, reply, flags);
    }

    public boolean onExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Default answer: no code is handled.
        return false;
    }

    public AdvertisingServiceStub(String str) {
        // Registers this as the local interface, so queryLocalInterface with the same descriptor
        // returns this object inside the process.
        attachInterface(this, str);
    }
}
