/*
 * Remote callback for a plain ad event or an error message string.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback2 extends IInterface {
    void onAdEvent() throws RemoteException;

    void onErrorMessage(String str) throws RemoteException;
}
