package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The app event listener across a binder (descriptor as AdManagerProxy queries it): an app event's
 * name and data, as AppEventRelay hands them on.
 */
public interface AdMetadata extends IInterface {
    void putMetadata(String name, String data) throws RemoteException;
}
