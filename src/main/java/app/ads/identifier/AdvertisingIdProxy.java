/*
 * Client proxy for the advertising-ID binder interface. Each method writes the interface token,
 * sends a fixed transaction code, reads one value from the reply and recycles the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 1; the reply holds one string, which can be null.
        Parcel transactAndRead = transactAndRead(1, newRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final boolean setLimitAdTracking(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The flag goes out as an int, 1 or 0, and code 2 replies with a boolean encoded the same
        // way.
        ParcelUtils.writeBoolean(newRequestParcel, z);
        Parcel transactAndRead = transactAndRead(2, newRequestParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        // Code 6 with no arguments.
        Parcel transactAndRead = transactAndRead(6, newRequestParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }
}
