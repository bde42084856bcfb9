/*
 * Receiving side of the native ad view holder delegate, mirroring NativeAdViewHolderDelegateProxy.
 * asInterface returns null for a null binder, the object itself when queryLocalInterface finds
 * one, and a new proxy otherwise. onInterfaceTransact maps codes 1, 2 and 3 to
 * setClickConfirmingView, destroy and trackView.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class NativeAdViewHolderDelegateStub extends InterfaceBinderBase implements NativeAdViewHolderDelegate {
    public static NativeAdViewHolderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        if (queryLocalInterface instanceof NativeAdViewHolderDelegate) {
            return (NativeAdViewHolderDelegate) queryLocalInterface;
        }
        return new NativeAdViewHolderDelegateProxy(binder);
    }

    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The nested checks send codes 1 and 3 to the calls that read a binder, code 2 to destroy,
        // and any other code to a return of false. The three handled codes then share one
        // writeNoException and return true.
        if (code == 1) {
            setClickConfirmingView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        } else if (code != 2) {
            if (code != 3) {
                return false;
            }
            trackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        } else {
            destroy();
        }
        reply.writeNoException();
        return true;
    }
}
