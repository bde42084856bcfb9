/*
 * A Binder client proxy for the IRtbAdapter interface. Each method takes a parcel from
 * obtainRequestParcel, writes its arguments in a fixed order and sends it under a transaction code
 * through the RemoteProxyBase helpers. Calls without a result use transactVoid; calls with a
 * result use transactForReply, read the value from the reply and then recycle it. A parcel carries
 * no field names, so both sides must agree on each code and on the order and types of its
 * arguments.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

public final class RtbAdapterProxy extends RemoteProxyBase implements RemoteAdService2 {
    /**
     * Hands the remote binder and the IRtbAdapter descriptor string to RemoteProxyBase.
     */
    public RtbAdapterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final zzasv getInfo() throws RemoteException {
        // Code 2 sends no arguments; the reply holds one zzasv read through its CREATOR, and the
        // reply is recycled only after that value has been read out.
        Parcel reply = transactForReply(2, obtainRequestParcel());
        zzasv info = ParcelUtils.readParcelable(reply, zzasv.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, String str, Bundle bundle, Bundle bundle2, zzyx adConfig, OutputListener outputListener) throws RemoteException {
        // Code 1. Wire order is the wrapper, the string, both bundles, adConfig and then the
        // listener; moving or adding an argument requires the same change on the receiving side.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, bundle2);
        ParcelUtils.writeParcelable(data, adConfig);
        ParcelUtils.writeStrongInterface(data, outputListener);
        transactVoid(1, data);
    }

    @Override
    public final void loadBannerAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, AdapterListener callback, AdListener2 listener) throws RemoteException {
        // Code 18: the two strings, the request, the wrapper, the callback and the listener, in
        // that order; the interstitial, app-open and rewarded-interstitial loads write the same
        // six and differ only in callback type and code.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(18, data);
    }

    @Override
    public final void loadInterstitialAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, InterstitialCallback callback, AdListener2 listener) throws RemoteException {
        // Code 16, the same layout as the banner load but with an InterstitialCallback.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(16, data);
    }

    @Override
    public final void loadNativeAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, AdapterListener callback, AdListener2 listener, zzyx adConfig) throws RemoteException {
        // Code 21: the six common arguments, followed by adConfig as a seventh, last, parcelable.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        ParcelUtils.writeParcelable(data, adConfig);
        transactVoid(21, data);
    }

    @Override
    public final void loadAppOpenAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, AppOpenListener callback, AdListener2 listener) throws RemoteException {
        // Code 14, the same six-argument layout with an AppOpenListener as the callback.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(14, data);
    }

    @Override
    public final void loadRewardedAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, RewardedCallback callback, AdListener2 listener, zzagy adOptions) throws RemoteException {
        // Code 22: the six common arguments, then adOptions last.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        ParcelUtils.writeParcelable(data, adOptions);
        transactVoid(22, data);
    }

    @Override
    public final void loadRewardedInterstitialAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, InterstitialCallback callback, AdListener2 listener) throws RemoteException {
        // Code 20. This parcel is identical in shape to the one from loadInterstitialAd, which
        // also takes an InterstitialCallback, so only the code tells the receiver which load is
        // meant.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(20, data);
    }

    @Override
    public final void setAppId(String str) throws RemoteException {
        // Code 19, carrying the single string.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        transactVoid(19, data);
    }

    @Override
    public final void loadAdWithSignals(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, AdapterListener callback, AdListener2 listener, zzyx adConfig) throws RemoteException {
        // Code 13. It writes exactly the same parcel as loadNativeAd, so the code alone separates
        // the two calls.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        ParcelUtils.writeParcelable(data, adConfig);
        transactVoid(13, data);
    }

    @Override
    public final boolean isInitialized(ObjectWrapper objectWrapper) throws RemoteException {
        // Code 17: sends the wrapper and reads a single boolean back from the reply.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        Parcel reply = transactForReply(17, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean canShow(ObjectWrapper objectWrapper) throws RemoteException {
        // Code 15, with the same wrapper-in, boolean-out shape as isInitialized.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        Parcel reply = transactForReply(15, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final zzasv getSdkInfo() throws RemoteException {
        // Code 3, read the same way as getInfo; only the code differs.
        Parcel reply = transactForReply(3, obtainRequestParcel());
        zzasv info = ParcelUtils.readParcelable(reply, zzasv.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final VideoController getVersionInfo() throws RemoteException {
        // Code 5: the reply holds a strong binder, which VideoControllerStub.asInterface wraps as
        // a VideoController.
        Parcel reply = transactForReply(5, obtainRequestParcel());
        VideoController delegate = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return delegate;
    }

    // Chosen: the codes of the four RTB loads below (23-26, the next free ones).
    @Override
    public final void loadRtbBannerAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, NativeCallback callback, AdListener2 listener) throws RemoteException {
        // Nothing follows the shared prefix here, unlike the interscroller load.
        transactVoid(23, rtbLoadParcel(str, str2, adRequest, objectWrapper, callback, listener));
    }

    @Override
    public final void loadRtbInterscrollerAd(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, NativeCallback callback, AdListener2 listener, zzzd options) throws RemoteException {
        // options is appended after the shared prefix, so the receiver must read it seventh.
        Parcel data = rtbLoadParcel(str, str2, adRequest, objectWrapper, callback, listener);
        ParcelUtils.writeParcelable(data, options);
        transactVoid(24, data);
    }

    @Override
    public final void loadRtbRewarded(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, RewardedCallback callback, AdListener2 listener) throws RemoteException {
        // The rewarded and rewarded-interstitial RTB loads write identical parcels with the same
        // callback type; only their codes tell them apart.
        transactVoid(25, rtbLoadParcel(str, str2, adRequest, objectWrapper, callback, listener));
    }

    @Override
    public final void loadRtbRewardedInterstitial(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, RewardedCallback callback, AdListener2 listener) throws RemoteException {
        transactVoid(26, rtbLoadParcel(str, str2, adRequest, objectWrapper, callback, listener));
    }

    /** The six leading arguments every load writes, in the interface's order. */
    private Parcel rtbLoadParcel(String str, String str2, zzys adRequest, ObjectWrapper objectWrapper, IInterface callback, AdListener2 listener) {
        // Returns the parcel still open, so the caller can append more arguments before sending
        // it; nothing is transacted here.
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, adRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, callback);
        ParcelUtils.writeStrongInterface(data, listener);
        return data;
    }
}
