/*
 * A client-side proxy that sends callbacks across a binder under the streaming-response listener
 * descriptor given to RemoteProxyBase. Each method obtains a request parcel from the base class,
 * writes its single Parcelable argument with ParcelUtils and sends it with transactVoid.
 * Transaction code 1 carries a file descriptor and code 2 carries a zzaq result, and both codes
 * must match the receiving side's dispatch.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaq;

/**
 * Proxy for {@code com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener}.
 */
public final class NonagonStreamingResponseProxy extends RemoteProxyBase implements FileDescriptorCallback {

  public NonagonStreamingResponseProxy(IBinder iBinder) {
    super(
        iBinder,
        "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
  }

  @Override
  public final void onFileReady(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, parcelFileDescriptor);
    transactVoid(1, parcel);
  }

  @Override
  public final void onResultReceived(zzaq parcelable) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, parcelable);
    transactVoid(2, parcel);
  }
}
