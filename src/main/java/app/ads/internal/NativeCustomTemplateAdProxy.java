package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.dynamic.fragment.ObjectWrapper;

/**
 * Client side of the custom template ad interface. Each method sends one transaction code, which
 * must match the code the stub's switch handles for the same method.
 */
public final class NativeCustomTemplateAdProxy extends RemoteProxyBase implements INativeAdDelegate {
    public NativeCustomTemplateAdProxy(IBinder iBinder) {
        // Must match the stub's descriptor.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final ObjectWrapper getMediaViewWrapper() throws RemoteException {
        // Read the binder before recycle; the reply parcel must not be used after recycling.
        Parcel transactForReply = transactForReply(9, obtainRequestParcel());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final void recordImpression() throws RemoteException {
        transactVoid(8, obtainRequestParcel());
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        Parcel transactForReply = transactForReply(13, obtainRequestParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isVideoContent() throws RemoteException {
        Parcel transactForReply = transactForReply(12, obtainRequestParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final AdImageSource getImage(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        AdImageSource adImageSource;
        // A null binder means no image. A same-process object is used directly, and a remote one
        // is wrapped in NativeAdImageProxy.
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        if (readStrongBinder == null) {
            adImageSource = null;
        } else {
            // This descriptor belongs to the image interface, not the template ad interface.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof AdImageSource) {
                adImageSource = (AdImageSource) queryLocalInterface;
            } else {
                adImageSource = new NativeAdImageProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return adImageSource;
    }

    @Override
    public final void destroy() throws RemoteException {
        transactVoid(15, obtainRequestParcel());
    }

    @Override
    public final String getText(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        // May be null when the stub's getText returned null, since writeString and readString
        // carry null.
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final boolean isViewVisible(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        Parcel transactForReply = transactForReply(10, obtainRequestParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final void performClick(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactVoid(5, obtainRequestParcel);
    }

    @Override
    public final void setMediaViewWrapper(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        transactVoid(14, obtainRequestParcel);
    }

    @Override
    public final List<String> getImageNamesList() throws RemoteException {
        Parcel transactForReply = transactForReply(3, obtainRequestParcel());
        // Gives null, not an empty list, when the stub wrote a null list.
        ArrayList<String> createStringArrayList = transactForReply.createStringArrayList();
        transactForReply.recycle();
        return createStringArrayList;
    }

    @Override
    public final String getAdvertiserName() throws RemoteException {
        Parcel transactForReply = transactForReply(4, obtainRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final void recordClick() throws RemoteException {
        transactVoid(6, obtainRequestParcel());
    }

    @Override
    public final VideoController getVideoControllerHandle() throws RemoteException {
        Parcel transactForReply = transactForReply(7, obtainRequestParcel());
        VideoController asInterface = VideoControllerStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }
}
