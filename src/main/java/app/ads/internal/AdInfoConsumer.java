/*
 * Routes a stored zzym to a failure listener: onResult casts the object it is given to
 * AdLoadFailureCallback and calls onAdFailedToLoadWithError with that held value.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AdInfoConsumer implements ResultCallback2 {
    private final zzym adInfo;

    @Override
    public final void onResult(Object callback) throws RemoteException {
        ((AdLoadFailureCallback) callback).onAdFailedToLoadWithError(adInfo);
    }

    public AdInfoConsumer(zzym adInfo) {
        this.adInfo = adInfo;
    }
}
