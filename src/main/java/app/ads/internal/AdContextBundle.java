package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/** AdContextBundleFactory's product: the context, ad component and version info together; nothing reads it yet. */
public final class AdContextBundle {
    private final Context context;
    private final AdComponent component;
    private final zzbbq versionInfo;

    public AdContextBundle(Context context, AdComponent component, zzbbq versionInfo) {
        this.context = context;
        this.component = component;
        this.versionInfo = versionInfo;
    }
}
