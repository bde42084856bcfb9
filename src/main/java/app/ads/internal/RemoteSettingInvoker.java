package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * Callback that forwards a zzym value to the full-screen content listener.
 */
public final class RemoteSettingInvoker implements ResultCallback2 {

    private final zzym zzymValue;

    /**
     * @param zzymValue value forwarded to the listener
     */
    public RemoteSettingInvoker(zzym zzymValue) {
        this.zzymValue = zzymValue;
    }

    @Override
    public void onResult(Object listener) throws RemoteException {
        zzym zzym = zzymValue;
        ((FullScreenContentCallback) listener).onAdFailedToShowFullScreenContent(zzym);
    }
}
