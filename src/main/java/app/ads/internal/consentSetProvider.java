package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * The load callback AdManager.loadAdWithCallback sends with a request (code 43); AppEventRelay
 * tells it when the ad has loaded or failed to load.
 */
public interface consentSetProvider extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(zzym error) throws RemoteException;
}
