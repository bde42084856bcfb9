/*
 * Client side of the Binder interface IOfflineUtils. It marshals each call into a request parcel
 * and sends it with transactVoid: code 1 starts an intent, 2 adds an offline entry and 3 clears
 * the cache.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class OfflineUtilsProxy extends RemoteProxyBase implements NativeAdLoader {
    public OfflineUtilsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void startIntent(Intent intent) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, intent);
        transactVoid(1, parcel);
    }

    @Override
    public final void addOfflineEntry(ObjectWrapper persistentObjectResolver, String url, String databaseEntry) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The argument order, wrapper then url then databaseEntry, must match the order in which
        // the remote side reads them.
        ParcelUtils.writeStrongInterface(parcel, persistentObjectResolver);
        parcel.writeString(url);
        parcel.writeString(databaseEntry);
        transactVoid(2, parcel);
    }

    @Override
    public final void clearCache() throws RemoteException {
        transactVoid(3, obtainRequestParcel());
    }
}
