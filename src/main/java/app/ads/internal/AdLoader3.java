/*
 * Loader contract: report readiness, then start a load whose result goes to a callback.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzys;

public interface AdLoader3<AdT> {
    boolean isReady();

    boolean loadAd(zzys request, String str, ReservedBase reserved, AdLoadCallback3<? super AdT> callbackHolder) throws RemoteException;
}
