/*
 * Carries one zzym error; when called with a listener, it casts the listener to consentSetProvider
 * and passes the error to onAdFailedToLoad, which may throw RemoteException.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class ErrorDispatcher implements ResultCallback2 {
    private final zzym error;

    @Override
    public final void onResult(Object listener) throws RemoteException {
        zzym error = this.error;
        ((consentSetProvider) listener).onAdFailedToLoad(error);
    }

    public ErrorDispatcher(zzym error) {
        this.error = error;
    }
}
