/*
 * Receives binder transactions for an overlay lifecycle interface and routes each numeric code to
 * an abstract method, such as onPause, onSaveState or onAttachView, which a subclass supplies.
 * Every handled code writes the no-exception header to the reply first and only then any result,
 * because the caller reads the header before the data. asInterface gives callers a typed handle:
 * an in-process object when one is registered, otherwise an OverlayClientProxy over the raw
 * binder.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;

public abstract class AdOverlayStub extends InterfaceBinderBase implements OverlayLifecycleCallback {
    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * A null binder yields null instead of a proxy, so callers must check the result.
     */
    public static OverlayLifecycleCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Uses the same descriptor the constructor passes to the base class; any local object that
        // does not implement OverlayLifecycleCallback falls through to the proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (localInterface instanceof OverlayLifecycleCallback) {
            return (OverlayLifecycleCallback) localInterface;
        }
        return new OverlayClientProxy(binder);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes outside 1 to 14 return false, which tells the binder framework the transaction was
        // not handled.
        switch (code) {
            case 1:
                onRestoreState(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                reply.writeNoException();
                return true;
            case 3:
                onUserLeaveHint();
                reply.writeNoException();
                return true;
            case 4:
                onRestart();
                reply.writeNoException();
                return true;
            case 5:
                onPause();
                reply.writeNoException();
                return true;
            case 6:
                // The same Bundle object goes into onSaveState and then back into the reply, so
                // entries the subclass adds reach the caller.
                Bundle parcelable = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                onSaveState(parcelable);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 7:
                onDestroy();
                reply.writeNoException();
                return true;
            case 8:
                onStop();
                reply.writeNoException();
                return true;
            case 9:
                onCreate();
                reply.writeNoException();
                return true;
            case 10:
                onStart();
                reply.writeNoException();
                return true;
            case 11:
                boolean consumed = isBackPressConsumed();
                reply.writeNoException();
                // The boolean follows the header, so the caller reads the header and then this
                // value.
                ParcelUtils.writeBoolean(reply, consumed);
                return true;
            case 12:
                parcel.readInt();
                parcel.readInt();
                Intent intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
                reply.writeNoException();
                return true;
            case 13:
                // The incoming strong binder is turned into an ObjectWrapper interface before
                // onAttachView gets it.
                onAttachView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 14:
                onResume();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
