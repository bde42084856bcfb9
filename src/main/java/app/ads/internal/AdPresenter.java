package app.ads.internal;

import android.app.Activity;
import android.os.RemoteException;

/**
 * A loaded full-screen ad that {@link OverlayAdapter} shows on the publisher's activity and asks for
 * its response info.
 */
public interface AdPresenter {
    void show(Activity activity, AdServiceCallback callback, boolean fullscreen) throws RemoteException;

    ResponseInfo getResponseInfo();
}
