package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told across a binder that the ad's metadata changed (code 1, no arguments;
 * AdMetadataChangedListenerStub / AdMetadataChangedListenerProxy).
 */
public interface AdMetadataChangedListener extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
