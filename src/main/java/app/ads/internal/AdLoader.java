package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public interface AdLoader {

    /**
     * Returns an AdFuture of SignalResult for the given request.
     */
    AdFuture<SignalResult> fetchAd(zzawc request);

}
