/*
 * Caller side of ResponseInfo over a binder. Each getter sends an empty request under codes 1, 2
 * and 3, the same codes ResponseInfoStub dispatches on. It reads the single reply value and
 * recycles the reply before returning.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzzb;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends RemoteProxyBase implements ResponseInfo {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getResponseId() throws RemoteException {
        Parcel parcel = transactForReply(1, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel parcel = transactForReply(2, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final List<zzzb> getAdapterResponses() throws RemoteException {
        Parcel parcel = transactForReply(3, obtainRequestParcel());
        // Each element is rebuilt with zzzb.CREATOR. A null list written by the stub comes back as
        // null, so callers must handle null as well as an empty list.
        ArrayList typedArrayList = parcel.createTypedArrayList(zzzb.CREATOR);
        parcel.recycle();
        return typedArrayList;
    }
}
