package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The H5 ads event listener across a binder (IH5AdsEventListener): what H5AdsEventListenerStub
 * serves and H5AdsEventListenerProxy sends.
 */
public interface RewardedVideoListener extends IInterface {
    void onEvent(String event) throws RemoteException;
}
