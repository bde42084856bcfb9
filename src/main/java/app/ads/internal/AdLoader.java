package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public interface AdLoader {

    /**
     * Returns an ListenableFuture of AdRefPair for the given request.
     */
    ListenableFuture<AdRefPair> fetchAd(zzawc request);

}
