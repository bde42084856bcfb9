/*
 * Client side of the native ad view holder delegate. Each call writes its argument, if it has one,
 * into a request parcel and sends it with transactVoid, without reading any reply. The codes are 1
 * for setClickConfirmingView, 2 for destroy and 3 for trackView, which is not the interface's
 * declaration order. They must stay in step with NativeAdViewHolderDelegateStub.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class NativeAdViewHolderDelegateProxy extends RemoteProxyBase implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void setClickConfirmingView(ObjectWrapper clickConfirmingView) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, clickConfirmingView);
        transactVoid(1, obtainRequestParcel);
    }

    @Override
    public final void trackView(ObjectWrapper view) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, view);
        transactVoid(3, obtainRequestParcel);
    }

    @Override
    public final void destroy() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }
}
