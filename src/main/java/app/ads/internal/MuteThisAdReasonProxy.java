/*
 * Proxy for a remote mute-this-ad reason. Each getter sends an empty request under its own code (1
 * for the description, 2 for the reason name). It reads one string from the reply and recycles the
 * reply parcel before returning.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteThisAdReasonProxy extends RemoteProxyBase implements MuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel parcel = transactForReply(1, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final String getReasonName() throws RemoteException {
        Parcel parcel = transactForReply(2, obtainRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }
}
