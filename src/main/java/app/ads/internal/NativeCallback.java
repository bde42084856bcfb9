package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/** The RTB native-ad load callback across a binder (NativeCallbackProxy sends, RtbNativeCallback receives). */
public interface NativeCallback extends IInterface {
    void onNativeAdLoaded(NativeAdInterface nativeAd) throws RemoteException;

    void onFailure(String message) throws RemoteException;

    void onSuccess(zzym payload) throws RemoteException;
}
