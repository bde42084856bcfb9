/*
 * Relays the outcome of a future to a FileDescriptorCallback: success hands over a file
 * descriptor, and failure hands over a result built from the throwable.
 */
package app.ads.internal;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaq;

import ads.compat.AdLogger;

public final class ClientCallback implements FutureCallback {
    public final FileDescriptorCallback client;

    @Override
    public final void onSuccess(Object value) {
        // The value must be a ParcelFileDescriptor, or the cast throws ClassCastException.
        ParcelFileDescriptor response = (ParcelFileDescriptor) value;
        try {
            this.client.onFileReady(response);
        } catch (RemoteException e) {
            // A RemoteException from the client is logged and swallowed, so it never reaches
            // whoever completes the future.
            AdLogger.logVerboseError("Service can't call client", e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            // The throwable is converted through zzaq.OooOo0O before it is delivered to the
            // client.
            this.client.onResultReceived(zzaq.OooOo0O(th));
        } catch (RemoteException e) {
            AdLogger.logVerboseError("Service can't call client", e);
        }
    }

    public ClientCallback(AdRequestService request, FileDescriptorCallback uploader) {
        this.client = uploader;
    }
}
