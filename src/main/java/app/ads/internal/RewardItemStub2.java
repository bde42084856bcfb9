/*
 * Binder stub for the reward item interface. Subclasses supply the version name and code, and
 * incoming transactions write them into the reply parcel.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardItemStub2 extends InterfaceBinderBase implements RemoteVersionSource {
    public RewardItemStub2() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final boolean onInterfaceTransact(int op, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 replies with the name string and code 2 with the int. Any other code returns
        // false and leaves the reply untouched.
        switch (op) {
            case 1:
                String versionName = getVersionName();
                reply.writeNoException();
                reply.writeString(versionName);
                break;
            case 2:
                int versionNumber = getVersionCode();
                reply.writeNoException();
                reply.writeInt(versionNumber);
                break;
            default:
                return false;
        }
        return true;
    }
}
