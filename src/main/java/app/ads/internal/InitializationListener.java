/*
 * Binder interface with one callback, onComplete, that may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface InitializationListener
   extends IInterface {
 void onComplete()
     throws RemoteException;
}
