/*
 * Binder interface for a remote event sink: logEvent passes one event across, and getCount returns
 * an int from the other side.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventHandler extends IInterface {
    int getCount() throws RemoteException;

    void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
