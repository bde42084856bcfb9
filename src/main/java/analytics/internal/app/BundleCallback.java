/*
 * Binder interface with a single method that hands a Bundle back to the caller across process
 * boundaries.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
