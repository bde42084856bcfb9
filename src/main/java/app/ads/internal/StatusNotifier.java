package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyz;

/**
 * Hands an ad event value (type, precision, currency, micros) to the paid-event listener.
 */
public final class StatusNotifier implements ResultCallback2<AdEventListener3> {
    private final zzyz status;

    public StatusNotifier(zzyz status) {
        this.status = status;
    }

    @Override
    public final void onResult(AdEventListener3 listener) throws RemoteException {
        listener.onEventReceived(this.status);
    }
}
