package analytics.internal.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/** Receives one Bundle result over a binder. */
public abstract class ResultCallbackBase extends BinderBase implements BundleCallback {
    public ResultCallbackBase() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onResult(ParcelUtils.createParcelable(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}
