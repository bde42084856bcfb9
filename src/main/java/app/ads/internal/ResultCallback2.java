/*
 * Callback with one method that receives a result of type T and may throw RemoteException.
 */
package app.ads.internal;

import android.os.RemoteException;

public interface ResultCallback2<T> {
    void onResult(T t) throws RemoteException;
}
