/*
 * Client-side Binder proxy for a remote listener interface, identified by the descriptor string
 * passed to RemoteProxyBase. Each callback obtains a request parcel, writes its arguments in a
 * fixed order and sends it with transactVoid under a fixed integer code. The remote side must read
 * arguments in the same order and map the same codes to the same events. Changing any code or
 * argument order breaks that agreement.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

public final class MediationAdapterListenerProxy extends RemoteProxyBase implements AdListener2 {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // This descriptor identifies the interface to RemoteProxyBase for every call made through
        // this proxy.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        // Calls without arguments send only the parcel from obtainRequestParcel, so the code alone
        // tells the remote side what happened. Codes 1 and 2 are used for load success and load
        // failure.
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final void onAdFailedToLoad() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void onAdStatus(int i) throws RemoteException {
        throw null;
    }

    @Override
    public final void onAdResultReady(zzaxe result) throws RemoteException {
        throw null;
    }

    @Override
    public final void onErrorCode(int i) throws RemoteException {
        // Code 3 carries the error value as its only payload, a single int.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactVoid(3, obtainRequestParcel);
    }

    @Override
    public final void onAppEvent(String first, String second) throws RemoteException {
        // The first string is written before the second, and the receiver for code 9 must read
        // them in that order.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(first);
        obtainRequestParcel.writeString(second);
        transactVoid(9, obtainRequestParcel);
    }

    @Override
    public final void onRewardItem(RewardItem rewardItem) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The reward item is written with ParcelUtils.writeStrongInterface rather than as plain
        // values, under code 16.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, rewardItem);
        transactVoid(16, obtainRequestParcel);
    }

    @Override
    public final void onAdRequestInfo(zzym info) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Codes 23 and 24 each write a single parcelable of the same type. Only the code
        // distinguishes onAdRequestInfo from onAdResultChanged.
        ParcelUtils.writeParcelable(obtainRequestParcel, info);
        transactVoid(23, obtainRequestParcel);
    }

    @Override
    public final void onAdClosedEvent() throws RemoteException {
        // Codes 4, 5 and 6 carry no payload. onAdClickedEvent uses 6, while onAdClicked uses 15,
        // so these are two separate events on the wire.
        transactVoid(4, obtainRequestParcel());
    }

    @Override
    public final void onAdImpressionEvent() throws RemoteException {
        transactVoid(5, obtainRequestParcel());
    }

    @Override
    public final void onAdClickedEvent() throws RemoteException {
        transactVoid(6, obtainRequestParcel());
    }

    @Override
    public final void onAdCompleted() throws RemoteException {
        // This class sends no message with code 7, 12, 14, 17 or 19.
        transactVoid(8, obtainRequestParcel());
    }

    @Override
    public final void onAdCustomClick(String value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(value);
        // Code 21 carries one string.
        transactVoid(21, obtainRequestParcel);
    }

    @Override
    public final void onAdResultChanged(zzym info) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, info);
        transactVoid(24, obtainRequestParcel);
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        transactVoid(15, obtainRequestParcel());
    }

    @Override
    public final void onAdFetched(INativeAdDelegate iNativeAdDelegate, String value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The interface is written first and the string second, and the receiver for code 10 must
        // read them in that order.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, iNativeAdDelegate);
        obtainRequestParcel.writeString(value);
        transactVoid(10, obtainRequestParcel);
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        transactVoid(11, obtainRequestParcel());
    }

    @Override
    public final void onWillLeave(int i, String value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // An int and then a string are written under code 22.
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeString(value);
        transactVoid(22, obtainRequestParcel);
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transactVoid(13, obtainRequestParcel());
    }

    @Override
    public final void onVideoStarted() throws RemoteException {
        // Video start and video end use codes 18 and 20, with no payload.
        transactVoid(18, obtainRequestParcel());
    }

    @Override
    public final void onVideoEnded() throws RemoteException {
        transactVoid(20, obtainRequestParcel());
    }

    // Codes 25-31 are chosen (after the fixed 1-24).
    @Override
    public final void onAdStarted() throws RemoteException {
        transactVoid(25, obtainRequestParcel());
    }

    @Override
    public final void getAdUnitId() throws RemoteException {
        transactVoid(26, obtainRequestParcel());
    }

    @Override
    public final void onAdPaused() throws RemoteException {
        transactVoid(27, obtainRequestParcel());
    }

    @Override
    public final void onAdResumed() throws RemoteException {
        transactVoid(28, obtainRequestParcel());
    }

    @Override
    public final void onAdDismissedFullScreen() throws RemoteException {
        transactVoid(29, obtainRequestParcel());
    }

    @Override
    public final void onAdFailedToShow(zzym error) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // onAdFailedToShow sends a parcelable error under code 30, while
        // onAdFailedToShowWithMessage sends only a string under code 31.
        ParcelUtils.writeParcelable(obtainRequestParcel, error);
        transactVoid(30, obtainRequestParcel);
    }

    @Override
    public final void onAdFailedToShowWithMessage(String message) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(message);
        transactVoid(31, obtainRequestParcel);
    }
}
