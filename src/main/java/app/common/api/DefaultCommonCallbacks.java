package app.common.api;

import android.os.RemoteException;

/**
 * This base callback ignores the status code, so subclasses override onResult to deliver it.
 */
public class DefaultCommonCallbacks extends CommonCallbackStub {
    /**
     * Ignores the reported status code.
     */
    @Override
    public void onResult(int statusCode) throws RemoteException {
    }
}
