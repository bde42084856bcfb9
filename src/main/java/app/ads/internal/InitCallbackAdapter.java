package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * What MediationAdapterWrapper hands the adapter's initialize: passes the adapter's outcome on to
 * the remote initialization callback, and logs a binder call that fails.
 */
public final class InitCallbackAdapter implements InitCallback {
    private final InitCallback callback;

    public InitCallbackAdapter(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        try {
            this.callback.onSuccess();
        } catch (RemoteException e) {
            Logger3.error("Could not notify the initialization callback.", e);
        }
    }

    @Override
    public final void onFailure(String message) {
        try {
            this.callback.onFailure(message);
        } catch (RemoteException e) {
            Logger3.error("Could not notify the initialization callback.", e);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.callback.asBinder();
    }
}
