package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/**
 * Service-side dispatcher of the load callback that AdManager.loadAdWithCallback sends
 * (consentSetProvider); subclasses implement the two callbacks.
 */
public abstract class AdLoadCallbackBase extends InterfaceBinderBase implements consentSetProvider {
    public AdLoadCallbackBase() {
        // Chosen: descriptor named like the other client callbacks.
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Chosen: codes 1 and 2 in the interface's order.
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                onAdFailedToLoad(ParcelUtils.readParcelable(data, zzym.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
