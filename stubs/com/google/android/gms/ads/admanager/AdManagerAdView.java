// Stand-in for the ad service's Ad Manager banner view (ad services are not rebuilt): a container
// view over an AdViewController, the type OnAdManagerAdViewLoadedListener hands a loaded view to the
// publisher in.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.internal.AdManager;
import app.ads.internal.AdViewController;

public final class AdManagerAdView extends FrameLayout {
    private final AdViewController controller = new AdViewController(this);

    public AdManagerAdView(Context context) {
        super(context);
    }

    /** Binds an ad manager loaded elsewhere (BindAdRunnable): true when its frame joined this view. */
    public final boolean OooO0oo(AdManager adManager) {
        return controller.attachAdView(adManager);
    }
}
