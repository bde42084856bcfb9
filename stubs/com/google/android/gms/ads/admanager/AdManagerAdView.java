// Stand-in for the ad service's Ad Manager banner view (ad services are not rebuilt): a plain
// container view, the type OnAdManagerAdViewLoadedListener hands a loaded view to the publisher in.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
