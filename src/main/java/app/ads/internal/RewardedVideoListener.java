package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The H5 ads event listener (IH5AdsEventListener): receives each ad event as the JavaScript that
 * the publisher's web view runs. H5AdsEventListenerStub and H5AdsEventListenerProxy carry it
 * across a binder (code 1).
 */
public interface RewardedVideoListener extends IInterface {
    void onEvent(String event) throws RemoteException;
}
