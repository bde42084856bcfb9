/*
 * Client side of the native ad view delegate. Each method packs its arguments into a request
 * parcel from RemoteProxyBase and sends it under a fixed transaction code, which must match the
 * case numbers in NativeAdViewDelegateStub.onInterfaceTransact. The codes do not follow the
 * interface's declaration order: setAssetView is 1 and getAssetView is 2, while setMediaContent is
 * 8 and setOverlayView is 9. Only getAssetView reads a reply; every other call goes through
 * transactVoid.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class NativeAdViewDelegateProxy extends RemoteProxyBase implements NativeAdViewDelegate2 {
    public NativeAdViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final ObjectWrapper getAssetView(String assetName) throws RemoteException {
        // Writes the asset name, sends code 2 and turns the returned binder back into an
        // ObjectWrapper. The reply is recycled before returning, so only the wrapped result
        // outlives the call.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(assetName);
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        ObjectWrapper assetView = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return assetView;
    }

    @Override
    public final void setAssetView(String assetName, ObjectWrapper assetView) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The name is written before the view because the stub reads a string and then a binder;
        // swapping these two writes would make both reads wrong.
        obtainRequestParcel.writeString(assetName);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, assetView);
        transactVoid(1, obtainRequestParcel);
    }

    @Override
    public final void setClickConfirmingView(ObjectWrapper clickConfirmingView) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, clickConfirmingView);
        transactVoid(3, obtainRequestParcel);
    }

    @Override
    public final void destroy() throws RemoteException {
        // Sends code 4 with an empty request parcel, since destroy takes no arguments.
        transactVoid(4, obtainRequestParcel());
    }

    @Override
    public final void setViewOffset(ObjectWrapper view, int offset) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The view binder is written before the offset int. The stub reads the binder first
        // because it is the leftmost argument, so the two sides line up.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, view);
        obtainRequestParcel.writeInt(offset);
        transactVoid(5, obtainRequestParcel);
    }

    @Override
    public final void trackView(ObjectWrapper view) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, view);
        transactVoid(6, obtainRequestParcel);
    }

    @Override
    public final void untrackView(ObjectWrapper view) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, view);
        transactVoid(7, obtainRequestParcel);
    }

    @Override
    public final void setOverlayView(ObjectWrapper overlayFrame) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, overlayFrame);
        transactVoid(9, obtainRequestParcel);
    }

    @Override
    public final void setMediaContent(IMediaContent iMediaContent) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, iMediaContent);
        transactVoid(8, obtainRequestParcel);
    }
}
