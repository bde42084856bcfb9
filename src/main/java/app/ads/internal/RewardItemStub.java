/*
 * Binder stub for the reward item interface. asInterface picks a local object or a remote proxy,
 * and onInterfaceTransact answers calls through getType and getAmount.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardItemStub extends InterfaceBinderBase implements RewardItem {
    public static RewardItem asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // An object in the same process that registered this descriptor is returned directly;
        // otherwise calls go through a RewardItemProxy over the binder.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (queryLocalInterface instanceof RewardItem) {
            return (RewardItem)queryLocalInterface;
        }
        return new RewardItemProxy(binder);
    }

    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final boolean onInterfaceTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Code 1 replies with the type string and code 2 with the amount int. writeNoException is
        // written first because the caller reads that header before the value. Any other code
        // returns false as unhandled.
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            final int amount = this.getAmount();
            parcel2.writeNoException();
            parcel2.writeInt(amount);
        } else {
            final String type = this.getType();
            parcel2.writeNoException();
            parcel2.writeString(type);
        }
        return true;
    }
}
