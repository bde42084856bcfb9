package app.common.api;

import app.ads.drawable.ServiceProxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of the common service for a remote binder: hands the callback to the service, which
 * answers through it.
 */
public final class StreamCloser extends ServiceProxy implements CommonServiceInterface {
    public StreamCloser(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService");
    }

    @Override
    public final void registerCallback(CommonCallback callback) throws RemoteException {
        Parcel data = this.newRequestParcel();
        data.writeStrongBinder(callback.asBinder());
        this.transactOneway(1, data);
    }
}
