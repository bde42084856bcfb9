/*
 * Binder client for IInitializationCallback that sends the list of loaded-ad entries as
 * transaction 1 through the base class.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzamj;

import java.util.List;

/**
 * Binder proxy for IInitializationCallback.
 */
public final class InitializationCallbackProxy extends RemoteProxyBase implements IInitializationCallback {

    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public void onAdsLoaded(List<zzamj> list) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // writeTypedList writes a length before the elements and writes -1 for a null list, so a
        // null list still produces a valid parcel.
        request.writeTypedList(list);
        transactVoid(1, request);
    }
}
