package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * The ad listener across a binder ("...client.IAdListener", as AdManagerProxy queries it): the ad
 * manager tells it of each ad event. AdListenerStub serves it, AdLoadFailureCallbackProxy sends it.
 */
public interface AdLoadFailureCallback extends IInterface {
    void onAdImpression() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFailedToLoadWithError(zzym error) throws RemoteException;
}
