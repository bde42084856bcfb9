/*
 * Callback receiving a Bundleable result; implementations may throw RemoteException.
 */
package app.ads.internal;

import android.os.RemoteException;

public interface ResultCallback10 {
    void onResult(Bundleable result) throws RemoteException;
}
