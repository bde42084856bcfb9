/*
 * Binder interface that receives either a zzaq result or a ParcelFileDescriptor. Each call can
 * throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaq;

public interface FileDescriptorCallback extends IInterface {
    void onResultReceived(zzaq result) throws RemoteException;

    void onFileReady(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;
}
