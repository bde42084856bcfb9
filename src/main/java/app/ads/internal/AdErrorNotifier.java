/*
 * Result callback that reports a load failure to an AdEventListener5, passing the OooooOo field of
 * the zzym payload captured at construction.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AdErrorNotifier implements ResultCallback2 {
    private final zzym payload;

    public AdErrorNotifier(zzym zzym) {
        this.payload = zzym;
    }

    @Override
    public final void onResult(Object obj) throws RemoteException {
        zzym zzym = this.payload;
        ((AdEventListener5) obj).onAdFailedToLoad(zzym.OooooOo);
    }
}
