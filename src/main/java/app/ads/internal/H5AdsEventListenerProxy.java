/*
 * Binder proxy for a remote listener: onEvent writes the event string into the request parcel and
 * sends it as transaction code 1, propagating RemoteException if the call fails.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsEventListenerProxy extends RemoteProxyBase implements RewardedVideoListener {
    public H5AdsEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void onEvent(String event) throws RemoteException {
        Parcel data = this.obtainRequestParcel();
        data.writeString(event);
        this.transactVoid(1, data);
    }
}
