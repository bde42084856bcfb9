/*
 * Callback contract for ad events, built on IInterface: opened, closed, impression, earned reward
 * with a RewardItem, and failure given either as a zzym or an int code. Each method declares
 * RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

// Binder interface for ad event callbacks.
public interface AdEventListener5 extends IInterface {
    void onAdOpened() throws RemoteException;

    void onUserEarnedReward(RewardItem rewardItem) throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdFailedWithError(zzym zzymVar) throws RemoteException;

    void onAdFailedToLoad(int i) throws RemoteException;

    void onAdClosed() throws RemoteException;
}
