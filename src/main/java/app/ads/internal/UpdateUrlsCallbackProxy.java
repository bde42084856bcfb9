/*
 * Client side of the Binder interface IUpdateUrlsCallback. It sends either a Uri list under code 1
 * or a single string under code 2 via transactVoid.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends RemoteProxyBase implements UriListCallback {
    @Override
    public final void onStringResult(String str) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        transactVoid(2, parcel);
    }

    @Override
    public final void onUriListResult(List<Uri> list) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // writeTypedList writes the size, or -1 for a null list, and then each Uri, so the
        // receiver must read the data back as a typed Uri list.
        parcel.writeTypedList(list);
        transactVoid(1, parcel);
    }

    public UpdateUrlsCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }
}
