package analytics.internal.app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The store app's install referrer service: the referrer details for the package named in the request. */
public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
