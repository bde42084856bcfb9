package app.common.api;

import android.os.IInterface;
import android.os.RemoteException;

/**
 *  Binder interface for callbacks from the common service.
 */
public interface CommonCallback extends IInterface {
    /**
     *  Called with the status code reported by the common service.
     *
     *  @throws RemoteException
     */
    void onResult(int i) throws RemoteException;
}
