/*
 * Binder interface that delivers a Status over IPC. StatusCallbackStub is the receiving side:
 * onExtraTransact unmarshals a Status for transaction code 1 and calls onResult. asInterface
 * returns either the in-process implementation or a StatusCallbackProxy. The proxy is the sending
 * side: onResult writes the Status into a request parcel and sends it one-way with code 1, so stub
 * and proxy must agree on that code and on the descriptor string.
 */
package api.client.internal.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import app.ads.drawable.AdvertisingServiceStub;
import analytics.internal.app.ParcelUtils;
import app.ads.drawable.ServiceProxy;

public interface StatusCallback extends IInterface {

    public static abstract class StatusCallbackStub extends AdvertisingServiceStub implements StatusCallback {
        @RecentlyNonNull
        public static StatusCallback asInterface(@RecentlyNonNull IBinder iBinder) {
            // A null binder yields null, despite the non-null annotation.
            if (iBinder == null) {
                return null;
            }
            // When the binder lives in this process, the local object is returned and calls skip
            // parcel marshalling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
            if (queryLocalInterface instanceof StatusCallback) {
                return (StatusCallback) queryLocalInterface;
            }
            return new StatusCallbackProxy(iBinder);
        }
        public StatusCallbackStub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }
        @Override // app.ads.drawable.AdvertisingServiceStub
        public final boolean onExtraTransact(int i, @RecentlyNonNull Parcel parcel, @RecentlyNonNull Parcel parcel2, int i2) throws RemoteException {
            // Returning false leaves every other transaction code unhandled by this stub.
            if (i != 1) {
                return false;
            }
            Status status = ParcelUtils.createParcelable(parcel, Status.CREATOR);
            onResult(status);
            return true;
        }
        public static final class StatusCallbackProxy extends ServiceProxy implements StatusCallback {
            public StatusCallbackProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.api.internal.IStatusCallback");
            }
            @Override // api.client.internal.connection.StatusCallback
            public final void onResult(Status status) throws RemoteException {
                Parcel newRequestParcel = newRequestParcel();
                ParcelUtils.writeParcelable(newRequestParcel, status);
                // One-way: the call returns without waiting for the remote onResult to run, and no
                // reply is read.
                transactOneway(1, newRequestParcel);
            }
        }
    }

    void onResult(@RecentlyNonNull Status status) throws RemoteException;
}
