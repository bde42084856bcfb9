/*
 * Client-side binder proxy for the install referrer service named in the constructor. A call
 * writes the caller's Bundle into a request parcel, sends transaction 1, and reads a Bundle back
 * from the reply.
 */
package analytics.internal.app;

import app.ads.internal.RemoteProxyBase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends RemoteProxyBase implements InstallReferrerService {
    public InstallReferrerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, bundle);
        // Transaction 1 of the remote service returns the referrer details.
        Parcel reply = transactForReply(1, data);
        Bundle result = ParcelUtils.createParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read from it.
        reply.recycle();
        return result;
    }
}
