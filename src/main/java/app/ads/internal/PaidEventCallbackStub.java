package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzyz;

/**
 * Serves an AdEventListener3 (the paid-event listener; OnPaidEventListenerProxy sends code 1 with the
 * event).
 */
public abstract class PaidEventCallbackStub extends InterfaceBinderBase implements AdEventListener3 {
    public static AdEventListener3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return local instanceof AdEventListener3 ? (AdEventListener3) local : new OnPaidEventListenerProxy(binder);
    }

    public PaidEventCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onEventReceived(ParcelUtils.readParcelable(data, zzyz.CREATOR));
        reply.writeNoException();
        return true;
    }
}
