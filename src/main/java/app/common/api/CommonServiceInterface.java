package app.common.api;

import android.os.IInterface;
import android.os.RemoteException;

/**
 *  Binder interface of the common service.
 */
public interface CommonServiceInterface extends IInterface {
    /**
     *  Calls the common service; the resulting status code is reported to the
     *  given callback.
     */
    void registerCallback(CommonCallback commonCallbackStub) throws RemoteException;
}
