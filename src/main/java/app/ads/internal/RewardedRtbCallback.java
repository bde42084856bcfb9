package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/**
 * Receiving side of the RTB rewarded load callback that RewardedRtbLoader hands the adapter (both
 * rewarded loads): each report goes on to the binding's listener, as ReportingCallback does for
 * app-open ads; the codes are RewardedCallbackStub's (2 loaded, 3 error message, 4 error).
 */
public final class RewardedRtbCallback extends InterfaceBinderBase implements RewardedCallback {
    private final ListenerBinding<RemoteAdService2, AdListenerProxy> binding;
    public final RewardedRtbLoader loader;

    public RewardedRtbCallback(RewardedRtbLoader loader, ListenerBinding binding, ConstructorMarker marker) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.loader = loader;
        this.binding = binding;
    }

    @Override
    public final void onSuccess() throws RemoteException {
        this.binding.listener.onAdLoaded();
    }

    @Override
    public final void onFailure(String message) throws RemoteException {
        // Plain error strings reach the listener with code 0, as ReportingCallback sends them.
        this.binding.listener.onWillLeave(0, message);
    }

    @Override
    public final void onFailureWithError(zzym error) throws RemoteException {
        this.binding.listener.onAdRequestInfo(error);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                onSuccess();
                break;
            case 3:
                onFailure(data.readString());
                break;
            case 4:
                onFailureWithError(ParcelUtils.readParcelable(data, zzym.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
