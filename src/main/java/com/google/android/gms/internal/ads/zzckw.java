package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.zzak;

/**
 * The banner's frame (AdViewRenderer): holds the ad view at its full size and shows every touch to
 * the ad's debug gesture handler before the ad view gets it, as the overlay's OverlayTouchLayout does.
 */
public final class zzckw extends FrameLayout {
    private final zzak gestureHandler;

    public zzckw(Context context, View adView, zzak gestureHandler) {
        super(context);
        this.gestureHandler = gestureHandler;
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        gestureHandler.OooO00o(event);
        // Never intercepts: the ad view still receives every touch.
        return false;
    }
}
