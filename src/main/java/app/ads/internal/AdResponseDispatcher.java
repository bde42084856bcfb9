/*
 * Delivers a stored zzyz to an AdEventListener3 when a result callback fires.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyz;

public final class AdResponseDispatcher implements ResultCallback2 {
    private final zzyz responseData;

    /**
     * The result object is cast to AdEventListener3, so any other type throws ClassCastException.
     */
    @Override
    public final void onResult(Object obj) throws RemoteException {
        zzyz jSONObject = responseData;
        ((AdEventListener3) obj).onEventReceived(jSONObject);
    }

    public AdResponseDispatcher(zzyz jSONObject) {
        this.responseData = jSONObject;
    }
}
