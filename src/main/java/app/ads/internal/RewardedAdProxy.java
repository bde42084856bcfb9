package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.sdk.android.services.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzys;

/**
 * Each call writes its arguments in a fixed order and sends a fixed transaction code. The codes
 * and argument order must match the remote interface exactly, or the remote side reads the wrong
 * method or fields.
 */
public final class RewardedAdProxy extends RemoteProxyBase implements RewardedInterface {
    public RewardedAdProxy(IBinder iBinder) {
        // The descriptor must equal the one the remote binder checks, otherwise transactions are
        // rejected.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");

    }


    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback)
            throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, fullScreenContentCallback);
        // Code 13 sets the full-screen content callback.
        transactVoid(13, parcel);
    }

    @Override
    public void show(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        // Code 5 shows the ad with the wrapped object.
        transactVoid(5, parcel);
    }

    @Override
    public void showImmersive(ObjectWrapper loadCallback, boolean immersiveMode) throws RemoteException {
        throw null;
    }

    @Override
    public ResponseInfo getVideoController() throws RemoteException {
        Parcel parcel = transactForReply(12, obtainRequestParcel());
        ResponseInfo responseInfo = ResponseInfoStub.asInterface(parcel.readStrongBinder());
        // The reply parcel is recycled only after the binder has been read from it.
        parcel.recycle();
        return responseInfo;
    }

    @Override
    public String getAdIdentifier() throws RemoteException {
        throw null;
    }

    @Override
    public void setImmersiveMode(boolean immersiveMode) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Code 15 carries just the boolean flag.
        ParcelUtils.writeBoolean(parcel, immersiveMode);
        transactVoid(15, parcel);
    }

    @Override
    public boolean isReady() throws RemoteException {
        throw null;
    }

    @Override
    public void loadAd(zzys adRequestData, RewardedAdCallback callback)
            throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The request data goes first and the callback second. The remote side reads them in this
        // order.
        ParcelUtils.writeParcelable(parcel, adRequestData);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactVoid(1, parcel);
    }

    @Override
    public void loadAdWithCallback(zzys adRequestData, RewardedAdCallback callback)
            throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, adRequestData);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Same payload as loadAd, but sent under code 14.
        transactVoid(14, parcel);
    }

    @Override
    public void setSkuListener(
            RewardedSkuListenerProxy skusLoadedListener)
            throws RemoteException {
        throw null;
    }

    @Override
    public void setPaidEventListener(PaidEventListener paidEventListener)
            throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, paidEventListener);
        // Code 2 registers the paid event listener.
        transactVoid(2, parcel);
    }

    @Override
    public void setOnAdMetadataChangedListener(
            AdMetadataChangedListener onAdMetadataChangedListener)
            throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, onAdMetadataChangedListener);
        // Code 8 registers the metadata change listener.
        transactVoid(8, parcel);
    }

    @Override
    public Bundle getAdMetadata() throws RemoteException {
        Parcel parcel = transactForReply(9, obtainRequestParcel());
        // The bundle is read before the reply parcel is recycled.
        Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public RewardItem getRewardItem() throws RemoteException {
        Parcel parcel = transactForReply(11, obtainRequestParcel());
        IBinder readStrongBinder = parcel.readStrongBinder();
        RewardItem iInterface;
        // A null binder yields a null reward item.
        if (readStrongBinder == null) {
            iInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
            // An in-process implementation is used directly. A remote binder is wrapped in a
            // proxy.
            if (queryLocalInterface instanceof RewardItem) {
                iInterface = (RewardItem) queryLocalInterface;
            } else {
                iInterface = new RewardItemProxy(readStrongBinder);
            }
        }


        parcel.recycle();
        return iInterface;
    }

    @Override
    public void setAdMetadataListener(zzaxz adMetadataListener)
            throws RemoteException {

        Parcel parcel = obtainRequestParcel();
        // This listener is written as a parcelable, not as a strong interface. Code 7 carries it.
        ParcelUtils.writeParcelable(parcel, adMetadataListener);
        transactVoid(7, parcel);
    }

}
