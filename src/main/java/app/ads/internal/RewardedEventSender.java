/*
 * A result callback that passes its stored zzym event to the listener's onAdFailedWithError.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class RewardedEventSender implements ResultCallback2 {
    private final zzym event;

    public RewardedEventSender(zzym event) {
        this.event = event;
    }

    @Override
    public final void onResult(Object listener) throws RemoteException {
        // The listener must be an AdEventListener5, or the cast on the next line throws
        // ClassCastException.
        zzym event = this.event;
        ((AdEventListener5) listener).onAdFailedWithError(event);
    }
}
