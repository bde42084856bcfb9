/*
 * Binder callback interface that reports completion or a failure code as an int.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallback extends IInterface {
    void onComplete() throws RemoteException;

    void onFailure(int i) throws RemoteException;
}
