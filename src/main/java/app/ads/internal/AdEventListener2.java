/*
 * Declares a binder interface of ad and reward lifecycle callbacks. Each call takes an
 * ObjectWrapper as its first argument, and any call may throw RemoteException when it crosses a
 * process boundary.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaxe;

public interface AdEventListener2 extends IInterface {

    /**
     * Reward failure carries an int code next to the wrapper.
     */
    void onRewardFailed(ObjectWrapper wrapper, int code) throws RemoteException;

    void onAdImpression(ObjectWrapper wrapper) throws RemoteException;

    void onAdClosed(ObjectWrapper wrapper) throws RemoteException;

    void onAdLoaded(ObjectWrapper wrapper) throws RemoteException;

    void onAdClicked(ObjectWrapper wrapper) throws RemoteException;

    void onVideoStarted(ObjectWrapper wrapper) throws RemoteException;

    void onVideoCompleted(ObjectWrapper wrapper) throws RemoteException;

    void onAdOpened(ObjectWrapper wrapper) throws RemoteException;

    /**
     * Load failure carries an int code, as onRewardFailed does.
     */
    void onAdFailedToLoad(ObjectWrapper wrapper, int code) throws RemoteException;

    /**
     * Reward delivery passes the reward object along with the wrapper.
     */
    void onRewarded(ObjectWrapper wrapper, zzaxe reward) throws RemoteException;

    void onAdLeftApplication(ObjectWrapper wrapper) throws RemoteException;

}
