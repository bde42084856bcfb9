/*
 * Binder interface to read the advertising ID, read the limit-ad-tracking flag and set that flag;
 * every call can throw RemoteException.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    boolean setLimitAdTracking(boolean z) throws RemoteException;
}
