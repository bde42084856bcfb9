/*
 * Client-side proxy that forwards the publisher-ad-view-loaded callback across a binder as
 * transaction 1. It writes the ad manager and then the view wrapper.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class OnPublisherAdViewLoadedListenerProxy extends RemoteProxyBase implements PublisherAdViewLoadedListener {
    public OnPublisherAdViewLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override // app.ads.internal.PublisherAdViewLoadedListener
    public final void onPublisherAdViewLoaded(AdManager adManager, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The receiver reads the two interfaces in this order, so swapping these writes would hand
        // it mismatched objects. No reply is read.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, adManager);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        transactVoid(1, obtainRequestParcel);
    }
}
