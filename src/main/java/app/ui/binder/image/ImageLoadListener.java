package app.ui.binder.image;

import android.graphics.Bitmap;

public interface ImageLoadListener {

    /** Receives the bitmap result of the load. */
    public void onBitmapLoaded(int width, Bitmap bitmap);
    /**
     * Variant that reports the result as a plain Object, with its width.
     */
    public void onLoadResult(int width, Object drawable);
}
