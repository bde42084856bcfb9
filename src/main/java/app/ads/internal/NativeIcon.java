package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ads.nativead.AdData;

/**
 * A native ad's image asset from the ad's image source, read once through NativeAdImage.
 */
public final class NativeIcon extends AdData.AdImage {
    private final NativeAdImage image;

    public NativeIcon(AdImageSource source) {
        this.image = new NativeAdImage(source);
    }

    @Override
    public final Drawable getDrawable() {
        return image.getDrawable();
    }

    @Override
    public final Uri getUri() {
        return image.getUri();
    }

    @Override
    public final double getScale() {
        return image.getScale();
    }
}
