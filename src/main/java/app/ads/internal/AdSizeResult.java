package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzyx;

/**
 * The ad-size signal of a request (AdSizeProvider builds it): the requested size, its fluid flag,
 * the multi-size list, the screen's density and pixel size, the display cutout and whether the
 * publisher records impressions by hand, written into the request's signal bundle.
 */
public final class AdSizeResult implements ValueCallback2<Bundle> {
    private final zzyx adSize;
    @Nullable
    private final String size;
    private final boolean fluid;
    private final String multiSize;
    private final float density;
    private final int widthPixels;
    private final int heightPixels;
    @Nullable
    private final String cutout;
    private final boolean manualImpressions;

    public AdSizeResult(zzyx adSize, @Nullable String size, boolean fluid, String multiSize, float density,
            int widthPixels, int heightPixels, @Nullable String cutout, boolean manualImpressions) {
        this.adSize = adSize;
        this.size = size;
        this.fluid = fluid;
        this.multiSize = multiSize;
        this.density = density;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.cutout = cutout;
        this.manualImpressions = manualImpressions;
    }

    /** Chosen keys (the tree names none); null strings are left out. */
    @Override
    public final void onValue(Bundle bundle) {
        if (this.size != null) {
            bundle.putString("format", this.size);
        }
        bundle.putBoolean("fluid", this.fluid);
        bundle.putString("sz", this.multiSize);
        bundle.putBoolean("interstitial", this.adSize.OoooooO);
        bundle.putFloat("u_sd", this.density);
        bundle.putInt("sw", this.widthPixels);
        bundle.putInt("sh", this.heightPixels);
        if (this.cutout != null) {
            bundle.putString("cutout", this.cutout);
        }
        bundle.putBoolean("manual_impressions", this.manualImpressions);
    }
}
