package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback AdManager.loadAdWithCallback sends with a request (code 43); AppEventRelay tells it
 * when the ad closes.
 */
public interface consentSetProvider extends IInterface {
    void onAdClosed() throws RemoteException;
}
