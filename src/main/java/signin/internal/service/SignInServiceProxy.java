/*
 * Client side of the ISignInService binder interface. Each method fills a fresh request parcel
 * with its arguments and sends it under its own transaction code, 7, 9 or 12, through
 * ServiceProxy.
 */
package signin.internal.service;

import analytics.internal.app.ParcelUtils;
import app.ads.drawable.ServiceProxy;
import app.client.events.AccountAccessor2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends ServiceProxy implements SignInService {

    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void setSessionFlag(int flag) throws RemoteException {
        final Parcel p1 = newRequestParcel();
        p1.writeInt(flag);
        transactAndRecycle(7, p1);
    }

    @Override
    public final void saveAccountState(AccountAccessor2 account, int sessionId, boolean flag)
            throws RemoteException {
        final Parcel p1 = newRequestParcel();
        // Write order is the wire format: the account interface, then sessionId, then flag, and
        // the receiver must read them in that same order.
        ParcelUtils.writeStrongInterface(p1, account);
        p1.writeInt(sessionId);
        ParcelUtils.writeBoolean(p1, flag);
        transactAndRecycle(9, p1);
    }

    @Override
    public final void startSignIn(zai request, SignInCallbacks callbacks)
            throws RemoteException {
        final Parcel p1 = newRequestParcel();
        ParcelUtils.writeParcelable(p1, request);
        // The callbacks object is sent as a binder interface so the service can deliver results
        // back into it, for example through SignInCallbacksStub.
        ParcelUtils.writeStrongInterface(p1, callbacks);
        transactAndRecycle(12, p1);
    }

}
