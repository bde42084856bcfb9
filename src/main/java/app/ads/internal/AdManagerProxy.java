/*
 * Client side of a Binder link to a remote ad manager. Each method gets a request parcel from
 * obtainRequestParcel, writes its arguments in a fixed order and sends it under a transaction code
 * that the remote stub must map to the same operation. Calls that return nothing use transactVoid.
 * Calls that return a value use transactForReply, read the reply, recycle it and then return what
 * they read. Returned binders are turned back into typed interfaces: the local object when it is
 * in this process, a proxy otherwise. The codes used here are distinct and range from 1 to 46.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

public final class AdManagerProxy extends RemoteProxyBase implements AdManager {

    /**
     * The IAdManager descriptor is handed to the base class with the binder; it must be the
     * descriptor the remote stub answers to, or the calls will not be matched.
     */
    public AdManagerProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public final ObjectWrapper getAdFrame() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        // The reply holds a single binder, which the ObjectWrapper stub turns back into a typed
        // wrapper before the reply is released.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        // The reply parcel is recycled only after its contents are read; reading it after recycle
        // would see reused or empty data.
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final void destroy() throws RemoteException {
        // Code 5 carries no arguments, and no reply is read.
        transactVoid(5, obtainRequestParcel());
    }

    @Override
    public final boolean isReady() throws RemoteException {
        throw null;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        throw null;
    }

    @Override
    public final void pause() throws RemoteException {
        // Code 11 sends an empty request; pause and destroy share this shape but differ only in
        // their code.
        transactVoid(11, obtainRequestParcel());
    }

    @Override
    public final void resume() throws RemoteException {
        throw null;
    }

    @Override
    public final zzyx getAdSize() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(12, obtainRequestParcel);
        // The reply is decoded with zzyx.CREATOR, so the remote side must have written a zzyx in
        // the matching layout.
        zzyx adSize = ParcelUtils.readParcelable(transactForReply, zzyx.CREATOR);
        transactForReply.recycle();
        return adSize;
    }

    @Override
    public final ResponseInfo getResponseInfo() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(41, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        ResponseInfo responseInfo;
        // A null binder in the reply means the remote side has no response info, and null is
        // passed on to the caller unchanged.
        if (readStrongBinder == null) {
            responseInfo = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process
            // and implements this descriptor, so calls skip marshalling; any other binder is
            // wrapped in a ResponseInfoProxy that makes its own transactions.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfo) {
                responseInfo = (ResponseInfo) queryLocalInterface;
            } else {
                responseInfo = new ResponseInfoProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return responseInfo;
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(31, obtainRequestParcel);
        // Parcel.readString can yield null, so the ad unit id returned here may be null.
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final void setAdUnitId(String str) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isLoading() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(23, obtainRequestParcel);
        // The boolean is read through ParcelUtils and must match the way the remote side writes it.
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final AdLoadFailureCallback getAdListener() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(33, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        AdLoadFailureCallback adLoadFailureCallback;
        if (readStrongBinder == null) {
            adLoadFailureCallback = null;
        } else {
            // The same three-way choice as getResponseInfo: null binder gives null, a local
            // IAdListener is used directly, and anything else gets an AdLoadFailureCallbackProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
            if (queryLocalInterface instanceof AdLoadFailureCallback) {
                adLoadFailureCallback = (AdLoadFailureCallback) queryLocalInterface;
            } else {
                adLoadFailureCallback = new AdLoadFailureCallbackProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return adLoadFailureCallback;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(26, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        VideoController videoController;
        if (readStrongBinder == null) {
            videoController = null;
        } else {
            // A local IVideoController is cast and returned; a binder from another process is
            // wrapped in a VideoControllerProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof VideoController) {
                videoController = (VideoController) queryLocalInterface;
            } else {
                videoController = new VideoControllerProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return videoController;
    }

    @Override
    public final AdMetadata getAppEventListener() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(32, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        AdMetadata adMetadata;
        if (readStrongBinder == null) {
            adMetadata = null;
        } else {
            // Looked up under the IAppEventListener descriptor; a remote binder is wrapped in an
            // AppEventListenerProxy and returned as AdMetadata.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AdMetadata) {
                adMetadata = (AdMetadata) queryLocalInterface;
            } else {
                adMetadata = new AppEventListenerProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return adMetadata;
    }

    @Override
    public final void showAd() throws RemoteException {
        // Code 6 is the argument-free showAd; show uses code 2, so the two must not be swapped.
        transactVoid(6, obtainRequestParcel());
    }

    @Override
    public final void setAdOptions(zzzd adOptions) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The options object is written as a parcelable, so the remote side rebuilds it from the
        // parcel rather than sharing this instance.
        ParcelUtils.writeParcelable(obtainRequestParcel, adOptions);
        transactVoid(39, obtainRequestParcel);
    }

    @Override
    public final void setAdClickCallback(AdClickCallback adClickCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // writeStrongInterface puts the callback's binder in the parcel, which lets the remote
        // side call back into this process later.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, adClickCallback);
        transactVoid(20, obtainRequestParcel);
    }

    @Override
    public final void setAdFrame(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        transactVoid(44, obtainRequestParcel);
    }

    @Override
    public final void setImmersiveMode(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The flag is written through ParcelUtils, so the stub must read it with the matching
        // boolean encoding.
        ParcelUtils.writeBoolean(obtainRequestParcel, z);
        transactVoid(22, obtainRequestParcel);
    }

    @Override
    public final void setAdClickListener(AdServiceCallback2 adServiceCallback2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The listener's binder is sent under code 45; the remote side holds it to call back into
        // this process.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, adServiceCallback2);
        transactVoid(45, obtainRequestParcel);
    }

    @Override
    public final void setAppEventListener(AdMetadata adMetadata) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, adMetadata);
        transactVoid(8, obtainRequestParcel);
    }

    @Override
    public final void setMediationInfo(zzady mediationInfo) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The mediation info goes across as a parcelable under code 29.
        ParcelUtils.writeParcelable(obtainRequestParcel, mediationInfo);
        transactVoid(29, obtainRequestParcel);
    }

    @Override
    public final void setAdMetadataListener(ConnectingClient connectingClient) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean loadAd(zzys request) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The request goes first in the parcel and is the only argument; the boolean in the reply
        // is the remote result of the load.
        ParcelUtils.writeParcelable(obtainRequestParcel, request);
        Parcel transactForReply = transactForReply(4, obtainRequestParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }

    @Override
    public final void loadAd(RemoteInterface remoteInterface, String str) throws RemoteException {
        throw null;
    }

    @Override
    public final void setUserId(String str) throws RemoteException {
        throw null;
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(obtainRequestParcel, z);
        // Code 34 carries just the flag.
        transactVoid(34, obtainRequestParcel);
    }

    @Override
    public final void setCustomRenderedAdCallback(CustomRenderedAdCallback customRenderedAdCallback) throws RemoteException {
        throw null;
    }

    @Override
    public final void setAdSize(zzyx adSize) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Sent under code 13, paired with getAdSize on code 12, which reads a zzyx back.
        ParcelUtils.writeParcelable(obtainRequestParcel, adSize);
        transactVoid(13, obtainRequestParcel);
    }

    @Override
    public final void setVideoOptions(IAdBinder videoOptions) throws RemoteException {
        throw null;
    }

    @Override
    public final void setAdRequestListener(SignalCallbacks signalCallbacks) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, signalCallbacks);
        // Code 40 carries only the binder of the SignalCallbacks.
        transactVoid(40, obtainRequestParcel);
    }

    @Override
    public final void setNativeAdOptions(zzacn nativeAdOptions) throws RemoteException {
        throw null;
    }

    @Override
    public final void setAdListener(AdLoadFailureCallback adLoadFailureCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 7 passes the listener's binder; getAdListener on code 33 reads a listener back.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, adLoadFailureCallback);
        transactVoid(7, obtainRequestParcel);
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        throw null;
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactVoid(46, obtainRequestParcel); // chosen: the code after the highest one used (45)
    }

    @Override
    public final void loadAdWithCallback(zzys request, consentSetProvider consentSetProvider) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The request is written before the provider's binder; the remote side must read them in
        // this same order or it will misread both.
        ParcelUtils.writeParcelable(obtainRequestParcel, request);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, consentSetProvider);
        transactVoid(43, obtainRequestParcel);
    }

    @Override
    public final String getResponseId() throws RemoteException {
        throw null;
    }

    @Override
    public final void setRewardListener(AdEventListener3 adEventListener3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, adEventListener3);
        // The listener's binder is sent under code 42.
        transactVoid(42, obtainRequestParcel);
    }

    @Override
    public final void show() throws RemoteException {
        // Code 2, distinct from showAd's code 6.
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void setAdRequestCallback(ClientFailureTask adRequestCallback) throws RemoteException {
        throw null;
    }

    @Override
    public final void setCorrelator(AdEventListener correlator) throws RemoteException {
        throw null;
    }
}
