package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;

public interface AdEventListener2 extends IInterface {

    void onRewardFailed(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper, int code) throws RemoteException;

    void onAdImpression(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

    void onAdClosed(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

    void onAdLoaded(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

    void onAdClicked(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

    void onVideoStarted(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

    void onVideoCompleted(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

    void onAdOpened(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

    void onAdFailedToLoad(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper, int code) throws RemoteException;

    void onRewarded(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper, zzaxe reward) throws RemoteException;

    void onAdLeftApplication(OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0oO.OooOO0_2 wrapper) throws RemoteException;

}
