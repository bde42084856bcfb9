/*
 * Receiving side of a binder interface for rewarded-video mediation listener events. asInterface
 * turns an IBinder into an AdEventListener2. onInterfaceTransact unpacks each incoming transaction
 * code into a call on the abstract listener methods that subclasses implement. The base class and
 * queryLocalInterface are given the same descriptor string.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaxe;

public abstract class RewardedVideoListenerStub extends InterfaceBinderBase implements AdEventListener2 {
    public RewardedVideoListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    public static AdEventListener2 asInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        // If the binder has a local AdEventListener2 registered under this descriptor, that object
        // is returned directly. Otherwise calls go through RewardedVideoAdListenerProxy.
        if (queryLocalInterface instanceof AdEventListener2) {
            return (AdEventListener2) queryLocalInterface;
        }
        return new RewardedVideoAdListenerProxy(iBinder);
    }

    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each case reads its arguments in the order the sender wrote them: a strong binder
        // wrapped by ObjectWrapper.Stub.asInterface, then an int for codes 2 and 9 or a zzaxe
        // parcelable for code 7.
        switch (i) {
            case 1:
                onAdOpened(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 2:
                onAdFailedToLoad(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 3:
                onAdImpression(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 4:
                onVideoStarted(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 5:
                onAdClicked(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 6:
                onAdLeftApplication(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 7:
                onRewarded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, zzaxe.CREATOR));
                break;
            case 8:
                onVideoCompleted(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 9:
                onRewardFailed(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 10:
                onAdClosed(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 11:
                onAdLoaded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                // Code 12 reads a Bundle to consume it but calls no listener method.
                ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
        // Handled codes write a no-exception header to the reply and return true.
        parcel2.writeNoException();
        return true;
    }
}
