package app.ads.internal;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Binder interface that receives a ParcelFileDescriptor; delivery may fail with RemoteException.
 */
public interface ParcelFileListener extends IInterface {
    void onParcelFile(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;
}
