/*
 * Binder interface through which a custom-rendered ad object is handed to the receiver.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomRenderedAdCallback extends IInterface {
    void onCustomRenderedAd(CustomRenderedAd customRenderedAd) throws RemoteException;
}
