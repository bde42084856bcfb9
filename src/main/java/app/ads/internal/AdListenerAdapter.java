/*
 * Adapts a stored listener into a ResultCallback2: each result is cast to AdEventListener3 and
 * handed the listener captured at construction through onEventReceived.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyz;

public final class AdListenerAdapter implements ResultCallback2 {
    private final zzyz listener;

    public AdListenerAdapter(zzyz zzyzVar) {
        this.listener = zzyzVar;
    }

    /**
     * A result that is not an AdEventListener3 fails the cast with ClassCastException.
     */
    @Override
    public final void onResult(Object obj) throws RemoteException {
        ((AdEventListener3) obj).onEventReceived(this.listener);
    }
}
