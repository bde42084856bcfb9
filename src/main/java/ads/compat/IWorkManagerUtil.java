/*
 * Binder interface for a remote work service. initialize takes a wrapped app context. enqueueWork
 * takes that context plus two strings and returns a boolean from the remote side.
 */
package ads.compat;

import app.dynamic.fragment.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface IWorkManagerUtil extends IInterface {
    /**
     * Binder transaction 1.
     */
    boolean enqueueWork(ObjectWrapper appContext, String appPackageName, String hostPackageName)
            throws RemoteException;

    /**
     * Binder transaction 2.
     */
    void initialize(ObjectWrapper appContext) throws RemoteException;
}
