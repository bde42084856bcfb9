/*
 * Adapter that, when given a callbacks object, delivers the stored request to its onSignalsReady
 * method. Passing any object that is not a SignalCallbacks fails with a ClassCastException.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class CallbackInvoker implements ResultCallback2 {
    private final zzym request;

    public CallbackInvoker(zzym request) {
        this.request = request;
    }

    @Override
    public final void onResult(Object obj) throws RemoteException {
        zzym zzym = this.request;
        ((SignalCallbacks) obj).onSignalsReady(zzym);
    }
}
