/*
 * Client-side proxy that turns overlay lifecycle calls into Binder transactions on the wrapped
 * IBinder under the IAdOverlay descriptor. Each method obtains a request parcel, writes its
 * arguments in order and sends it with a fixed transaction code. Most methods use transactVoid;
 * onSaveState and isBackPressConsumed use transactForReply, read the reply and then recycle it.
 * The codes and write order must match the remote side's numbering and reads, so changing either
 * breaks that call.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

// Client-side IAdOverlay stub proxy — wraps iBinder for IPC.
public final class OverlayClientProxy extends RemoteProxyBase implements OverlayLifecycleCallback {
    public OverlayClientProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) throws RemoteException {
        Parcel sourceCallerParcel = obtainRequestParcel();
        sourceCallerParcel.writeInt(i);
        sourceCallerParcel.writeInt(i2);
        ParcelUtils.writeParcelable(sourceCallerParcel, intent);
        // The two ints go first and the intent last, and the remote side must read them in that
        // order.
        transactVoid(12, sourceCallerParcel);
    }

    @Override
    public final void onAttachView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel sourceCallerParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(sourceCallerParcel, objectWrapper);
        transactVoid(13, sourceCallerParcel);
    }

    @Override
    public final void onBackPressed() throws RemoteException {
        // Calls without arguments send an empty request: 2 back, 3 leave hint, 4 restart, 5 pause,
        // 7 destroy, 8 stop, 9 create, 10 start, 14 resume.
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void onUserLeaveHint() throws RemoteException {
        transactVoid(3, obtainRequestParcel());
    }

    @Override
    public final void onRestart() throws RemoteException {
        transactVoid(4, obtainRequestParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(7, obtainRequestParcel());
    }

    // The reply, when present, is read back into the same bundle.
    @Override
    public final void onSaveState(Bundle bundle) throws RemoteException {
        Parcel sourceCallerParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(sourceCallerParcel, bundle);
        Parcel obtainReplyParcel = transactForReply(6, sourceCallerParcel);
        // A leading int of 0 means the reply holds no bundle, and the caller's bundle keeps its
        // contents.
        if (obtainReplyParcel.readInt() != 0) {
            bundle.readFromParcel(obtainReplyParcel);
        }
        // The proxy obtained the reply, so it recycles it once reading is done.
        obtainReplyParcel.recycle();
    }

    @Override
    public final void onCreate() throws RemoteException {
        transactVoid(9, obtainRequestParcel());
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(10, obtainRequestParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactVoid(14, obtainRequestParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(5, obtainRequestParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(8, obtainRequestParcel());
    }

    @Override
    public final boolean isBackPressConsumed() throws RemoteException {
        Parcel sourceCallerParcel = obtainRequestParcel();
        Parcel obtainReplyParcel = transactForReply(11, sourceCallerParcel);
        // The request carries no arguments, and the reply holds a single boolean.
        boolean readBoolean = ParcelUtils.readBoolean(obtainReplyParcel);
        obtainReplyParcel.recycle();
        return readBoolean;
    }

    @Override
    public final void onRestoreState(Bundle bundle) throws RemoteException {
        Parcel sourceCallerParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(sourceCallerParcel, bundle);
        // No reply is read here, so any changes the remote side makes to the bundle are not copied
        // back, unlike in onSaveState.
        transactVoid(1, sourceCallerParcel);
    }
}
