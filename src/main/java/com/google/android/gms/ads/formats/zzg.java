package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The native ad view of the formats API: the tree only tests a view for it (NativeAdViewMapper
 * .trackViews), so it is a plain frame with the constructor a view needs.
 */
public class zzg extends FrameLayout {
    public zzg(Context context) {
        super(context);
    }
}
