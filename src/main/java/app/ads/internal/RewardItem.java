package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** A reward item across a binder: its type and amount (codes 1 and 2 of RewardItemStub and RewardItemProxy). */
public interface RewardItem extends IInterface {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}
