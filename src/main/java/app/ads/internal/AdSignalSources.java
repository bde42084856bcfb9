package app.ads.internal;

import ads.compat.BundleStore;
import android.content.Context;

/** The context, ad state store and measurement bridge the ad signals read (AdSignalsProvider's product). */
public final class AdSignalSources {
    public final Context context;
    public final BundleStore store;
    public final AdsFirebaseBridge bridge;

    public AdSignalSources(Context context, BundleStore store, AdsFirebaseBridge bridge) {
        this.context = context;
        this.store = store;
        this.bridge = bridge;
    }
}
