package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public interface AdLoader {

    /**
     * Returns an ListenableFuture of SignalResult for the given request.
     */
    ListenableFuture<SignalResult> fetchAd(zzawc request);

}
