package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * The RTB interstitial callback across a binder (IInterstitialCallback), as InterstitialCallbackProxy
 * sends it: code 2 onAdOpened, 3 onAdFailedToLoad(message), 4 onAdLoaded(error).
 */
public interface InterstitialCallback extends IInterface {
    void onAdOpened() throws RemoteException;

    void onAdFailedToLoad(String errorMessage) throws RemoteException;

    void onAdLoaded(zzym error) throws RemoteException;
}
