package app.ads.internal;

import com.google.android.gms.internal.ads.zzyx;

/**
 * The interstitial loader's extra load argument: the ad size the controller was built with.
 */
public final class AdSizeParams extends ReservedBase {
    public final zzyx adSize;

    public AdSizeParams(zzyx adSize) {
        this.adSize = adSize;
    }
}
