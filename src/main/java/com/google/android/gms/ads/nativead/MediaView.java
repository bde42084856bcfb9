package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a native ad's media (main image or video) is shown in: the ad's delegate gets it
 * (registerMediaView) and fills it.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
