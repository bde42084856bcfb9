package app.ads.internal;

import android.content.Context;

/** An ad unit's id with the context it is loaded in (what ConfigFactory builds). */
public final class AdUnitConfig {
    public final Context context;
    public final String adUnitId;

    public AdUnitConfig(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
