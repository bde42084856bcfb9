/*
 * Client-side proxy that presents a remote unified native ad as a UnifiedNativeAd by sending one
 * numbered binder transaction per method. Getters send an empty request, read a single value from
 * the reply and then recycle the reply. Setters and actions write their argument, if there is one,
 * and use transactVoid, reading nothing back. A returned binder becomes the local object when the
 * remote side is in-process and a proxy otherwise, and null passes through as null. The code
 * numbers, not the order of methods in this class, define the protocol, so they must match the
 * remote dispatcher exactly.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdProxy extends RemoteProxyBase implements UnifiedNativeAd {
    public UnifiedNativeAdProxy(IBinder iBinder) {
        // The base receives the binder together with this descriptor, and every transaction below
        // is sent through it.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final String getHeadline() throws RemoteException {
        // Transaction 2 with an empty request. The string is read before recycle because a
        // recycled parcel returns to the pool and must not be read again. Every getter below keeps
        // this same read-then-recycle order.
        Parcel transactForReply = transactForReply(2, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final List getImages() throws RemoteException {
        Parcel transactForReply = transactForReply(3, obtainRequestParcel());
        // Transaction 3. The list holds whatever objects the remote side wrote and is returned as
        // a raw, untyped List.
        ArrayList readArrayList = ParcelUtils.readArrayList(transactForReply);
        transactForReply.recycle();
        return readArrayList;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final String getBody() throws RemoteException {
        Parcel transactForReply = transactForReply(4, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final AdImageSource getIcon() throws RemoteException {
        AdImageSource nativeAdImageProxy;
        Parcel transactForReply = transactForReply(5, obtainRequestParcel());
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // Transaction 5 may carry no image, and then a null binder gives null rather than a proxy.
        if (readStrongBinder == null) {
            nativeAdImageProxy = null;
        } else {
            // If the image object lives in this process, queryLocalInterface returns it directly
            // and no proxy is built. Otherwise each call creates a fresh NativeAdImageProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof AdImageSource) {
                nativeAdImageProxy = (AdImageSource) queryLocalInterface;
            } else {
                nativeAdImageProxy = new NativeAdImageProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return nativeAdImageProxy;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final String getCallToAction() throws RemoteException {
        Parcel transactForReply = transactForReply(6, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final String getAdvertiser() throws RemoteException {
        Parcel transactForReply = transactForReply(7, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final double getStarRating() throws RemoteException {
        Parcel transactForReply = transactForReply(8, obtainRequestParcel());
        // Transaction 8 replies with a raw double, so unlike the string getters there is no null
        // result.
        double readDouble = transactForReply.readDouble();
        transactForReply.recycle();
        return readDouble;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final String getStore() throws RemoteException {
        Parcel transactForReply = transactForReply(9, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final String getPrice() throws RemoteException {
        Parcel transactForReply = transactForReply(10, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final VideoController getVideoController() throws RemoteException {
        Parcel transactForReply = transactForReply(11, obtainRequestParcel());
        // Transaction 11. The binder is converted by VideoControllerStub.asInterface rather than
        // inline as in getIcon.
        VideoController asInterface = VideoControllerStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel transactForReply = transactForReply(12, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void destroy() throws RemoteException {
        // Transaction 13, sent with no arguments and with no reply read.
        transactVoid(13, obtainRequestParcel());
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final IAttributionInfo getAdChoicesView() throws RemoteException {
        IAttributionInfo attributionInfoProxy;
        Parcel transactForReply = transactForReply(14, obtainRequestParcel());
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // Transaction 14 uses the same null, local or proxy choice as getIcon, here for an
        // IAttributionInfo.
        if (readStrongBinder == null) {
            attributionInfoProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof IAttributionInfo) {
                attributionInfoProxy = (IAttributionInfo) queryLocalInterface;
            } else {
                attributionInfoProxy = new AttributionInfoProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return attributionInfoProxy;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void reportClick(Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Transaction 15 writes the bundle as a parcelable and reads no reply, so the caller
        // learns nothing about whether the click was taken.
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        transactVoid(15, obtainRequestParcel);
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final boolean recordCustomClick(Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        // Transaction 16 is the only click call with a reply, and its boolean is read before the
        // parcel is recycled.
        Parcel transactForReply = transactForReply(16, obtainRequestParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void reportTouchEvent(Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        // Transaction 17 has the same shape as reportClick, with a bundle in and nothing read
        // back.
        transactVoid(17, obtainRequestParcel);
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final ObjectWrapper getWrappedAdChoicesView() throws RemoteException {
        // This method uses transaction 19 while getWrappedMediaView uses 18. The code alone
        // decides which wrapped view the remote side returns.
        Parcel transactForReply = transactForReply(19, obtainRequestParcel());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final ObjectWrapper getWrappedMediaView() throws RemoteException {
        Parcel transactForReply = transactForReply(18, obtainRequestParcel());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final Bundle getExtras() throws RemoteException {
        Parcel transactForReply = transactForReply(20, obtainRequestParcel());
        // Transaction 20, with the Bundle rebuilt from the reply through Bundle.CREATOR.
        Bundle bundle = ParcelUtils.readParcelable(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void setUnconfirmedClickListener(ICustomTemplateEventListener iCustomTemplateEventListener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Transaction 21 sends the listener as a strong interface binder so the remote side can
        // call back into it.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, iCustomTemplateEventListener);
        transactVoid(21, obtainRequestParcel);
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void recordImpression() throws RemoteException {
        // Transaction 22 takes no arguments, like destroy.
        transactVoid(22, obtainRequestParcel());
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final List getAvailableAssetNames() throws RemoteException {
        Parcel transactForReply = transactForReply(23, obtainRequestParcel());
        // Transaction 23, read the same way as getImages.
        ArrayList readArrayList = ParcelUtils.readArrayList(transactForReply);
        transactForReply.recycle();
        return readArrayList;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final boolean hasVideoContent() throws RemoteException {
        Parcel transactForReply = transactForReply(24, obtainRequestParcel());
        // Transaction 24, where the boolean comes from ParcelUtils.readBoolean as in
        // recordCustomClick.
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void setMuteThisAdListener(MuteThisAdReason muteThisAdReason) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Transaction 25. Code 26 is not used here but by setAdRequestListener at the end of this
        // class.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, muteThisAdReason);
        transactVoid(25, obtainRequestParcel);
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void untrackView() throws RemoteException {
        // Transactions 27 and 28 are actions with no arguments and no reply.
        transactVoid(27, obtainRequestParcel());
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void performClick() throws RemoteException {
        transactVoid(28, obtainRequestParcel());
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final IMediaContent getMediaContentView() throws RemoteException {
        IMediaContent mediaContentProxy;
        Parcel transactForReply = transactForReply(29, obtainRequestParcel());
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // Transaction 29 makes the same null, local or new MediaContentProxy choice that getIcon
        // makes for images.
        if (readStrongBinder == null) {
            mediaContentProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
            if (queryLocalInterface instanceof IMediaContent) {
                mediaContentProxy = (IMediaContent) queryLocalInterface;
            } else {
                mediaContentProxy = new MediaContentProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return mediaContentProxy;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final boolean isCustomMuteAvailable() throws RemoteException {
        // Transaction 30, read as a boolean like hasVideoContent.
        Parcel transactForReply = transactForReply(30, obtainRequestParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final ResponseInfo getEventAdapter() throws RemoteException {
        Parcel transactForReply = transactForReply(31, obtainRequestParcel());
        // Transaction 31, whose binder is converted by ResponseInfoStub.asInterface.
        ResponseInfo asInterface = ResponseInfoStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void setPaidEventCallback(AdEventListener3 adEventListener3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Transaction 32, the highest code in this proxy, sends the listener as a strong binder.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, adEventListener3);
        transactVoid(32, obtainRequestParcel);
    }

    @Override // app.ads.internal.UnifiedNativeAd
    public final void setAdRequestListener(MuteThisAdListener muteThisAdListener) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, muteThisAdListener);
        // Transaction 26 fills the gap between codes 25 and 27 above, and it writes its listener
        // as a strong interface like the other setters.
        transactVoid(26, obtainRequestParcel);
    }
}
