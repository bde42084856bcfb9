package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzys;

/**
 * Serves a rewarded ad (IRewardedAd) across a binder, in the codes RewardedAdProxy sends; the
 * calls it never sends (show with a flag, sku listener, isReady, ad unit id) have no code.
 */
public abstract class AdapterCreatorHelper extends InterfaceBinderBase implements RemoteAdService {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd";

    public AdapterCreatorHelper() {
        super(DESCRIPTOR);
    }

    public static RemoteAdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteAdService ? (RemoteAdService) local : new RewardedAdProxy(binder);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IBinder binder;
        IInterface local;
        switch (code) {
            case 1:
                loadAd(ParcelUtils.readParcelable(data, zzys.CREATOR), loadCallback(data.readStrongBinder()));
                break;
            case 2:
                binder = data.readStrongBinder();
                local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
                setAdEventListener(binder == null ? null
                        : local instanceof AdEventListener3 ? (AdEventListener3) local : new OnPaidEventListenerProxy(binder));
                break;
            case 5:
                setContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                setParameters(ParcelUtils.readParcelable(data, zzaxz.CREATOR));
                break;
            case 8:
                setAdMetadataListener(AdMetadataChangedListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 9: {
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            }
            case 11: {
                RewardItem rewardItem = getRewardItem();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, rewardItem);
                return true;
            }
            case 12: {
                ResponseInfo responseInfo = getResponseInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, responseInfo);
                return true;
            }
            case 13:
                binder = data.readStrongBinder();
                local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
                setAdListener(binder == null ? null
                        : local instanceof AdEventListener5 ? (AdEventListener5) local : new RewardedAdCallbackProxy(binder));
                break;
            case 14:
                loadAdDirect(ParcelUtils.readParcelable(data, zzys.CREATOR), loadCallback(data.readStrongBinder()));
                break;
            case 15:
                setImmersive(ParcelUtils.readBoolean(data));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private static RewardedAdCallback loadCallback(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
        return local instanceof RewardedAdCallback ? (RewardedAdCallback) local : new RewardedAdLoadCallbackProxy(binder);
    }
}
