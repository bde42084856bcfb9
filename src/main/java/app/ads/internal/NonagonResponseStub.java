/*
 * Binder stub for the streaming response listener interface named by the descriptor passed to the
 * base class. Each incoming transaction is routed by its code to one of the abstract callbacks,
 * after the argument has been read from the parcel.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaq;

public abstract class NonagonResponseStub extends InterfaceBinderBase implements FileDescriptorCallback {
    public NonagonResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override // app.ads.internal.InterfaceBinderBase
    public final boolean onInterfaceTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a ParcelFileDescriptor for onFileReady, and code 2 carries a zzaq for
        // onResultReceived. Any other code returns false: the transaction is left unhandled and no
        // reply is written.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onResultReceived(ParcelUtils.readParcelable(parcel, zzaq.CREATOR));
        } else {
            onFileReady(ParcelUtils.readParcelable(parcel, ParcelFileDescriptor.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
