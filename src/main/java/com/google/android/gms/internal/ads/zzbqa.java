package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.internal.NetworkClient;

/**
 * The interscroller layout of a banner (NetworkClient's "is_interscroller" ads): a frame that holds
 * the ad view at its full size. The scroll-reveal effect is not drawn: the plain frame shows the ad.
 */
public final class zzbqa {
    private zzbqa() {
    }

    public static FrameLayout OooO00o(Context context, View adView, NetworkClient ad) {
        FrameLayout frame = new FrameLayout(context);
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }
}
