/*
 * Delivers loaded drawables to an `ImageManager.OnImageLoadedListener` instead of a view. Two
 * targets are equal only when both listeners are still reachable and equal, and their URIs match.
 * The hash uses only the URI, which stays consistent with `equals` because equal targets always
 * share a URI.
 */
package app.images;

import app.client.events.ObjectUtils;
import app.client.events.Preconditions2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.ImageManager;

import java.lang.ref.WeakReference;

public final class ImageManagerTarget extends ImageTarget {
    /**
     * A weak reference, so a pending target does not keep the listener alive.
     */
    private WeakReference<ImageManager.OnImageLoadedListener> callbackRef;

    public ImageManagerTarget(ImageManager.OnImageLoadedListener listener, Uri uri) {
        super(uri, 0);
        Preconditions2.checkNotNull(listener);
        this.callbackRef = new WeakReference<>(listener);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageManagerTarget)) {
            return false;
        }
        ImageManagerTarget imageManagerTarget = (ImageManagerTarget) obj;
        ImageManager.OnImageLoadedListener listener = this.callbackRef.get();
        ImageManager.OnImageLoadedListener otherListener = imageManagerTarget.callbackRef.get();
        // If either listener has been collected, the targets compare unequal even when their URIs
        // match.
        return (otherListener == null || listener == null || !ObjectUtils.equalObjects(otherListener, listener) || !ObjectUtils.equalObjects(imageManagerTarget.uriHolder, this.uriHolder)) ? false : true;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashObjects(this.uriHolder);
    }

    @Override
    public final void applyDrawable(@Nullable Drawable drawable, boolean z, boolean z2, boolean z3) {
        // In `ImageTarget`, only `loadPlaceholder` passes true here, so the listener hears about
        // bitmap and resource results but not placeholders. `z3` is forwarded as the listener's
        // third argument; it is true only for `loadBitmap`.
        if (!z2) {
            ImageManager.OnImageLoadedListener listener = this.callbackRef.get();
            if (listener != null) {
                listener.onImageLoaded(this.uriHolder.uri, drawable, z3);
            }
        }
    }
}
