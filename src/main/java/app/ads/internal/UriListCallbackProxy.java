package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class UriListCallbackProxy extends RemoteProxyBase implements UriListCallback {
    public UriListCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override // app.ads.internal.UriListCallback
    public final void onUriListResult(List<Uri> list) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeTypedList(list);
        transactVoid(1, obtainRequestParcel);
    }

    @Override // app.ads.internal.UriListCallback
    public final void onStringResult(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactVoid(2, obtainRequestParcel);
    }
}
