/*
 * Binder interface exposing a version code and name; each call can throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteVersionSource extends IInterface {

    int getVersionCode() throws RemoteException;

    String getVersionName() throws RemoteException;
}
