package com.google.android.gms.ads.formats;

import android.content.Context;

/**
 * The media view of the older native ad formats (UnifiedNativeAdWrapper, NativeCustomTemplateAd).
 */
public class MediaView extends com.google.android.gms.ads.nativead.MediaView {
    public MediaView(Context context) {
        super(context);
    }
}
