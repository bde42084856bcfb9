/*
 * Shows loaded drawables in an `ImageView` held by a weak reference. It is built either for a URI
 * or for a resource id, with the URI set to `Uri.EMPTY`. `applyDrawable` can wrap the new drawable
 * in a `CrossfadeDrawable` that starts from what the view shows now. On `zal` views it records
 * which URI or resource is now displayed, and the next resource load compares against that record.
 * Equality depends only on the view, and the constant `hashCode` stays consistent with it.
 */
package app.images;

import app.ads.drawable.CrossfadeDrawable;
import app.client.events.ObjectUtils;
import app.client.events.Preconditions2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.base.zal;

import java.lang.ref.WeakReference;

public final class ImageViewTarget extends ImageTarget {
    /**
     * A weak reference, so the target does not keep a detached view alive; once the view is
     * collected, `applyDrawable` does nothing.
     */
    private WeakReference<ImageView> imageViewRef;

    public ImageViewTarget(ImageView imageView, Uri uri) {
        super(uri, 0);
        Preconditions2.checkNotNull(imageView);
        this.imageViewRef = new WeakReference<>(imageView);
    }

    public ImageViewTarget(ImageView imageView, int i) {
        super(Uri.EMPTY, i);
        Preconditions2.checkNotNull(imageView);
        this.imageViewRef = new WeakReference<>(imageView);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewTarget)) {
            return false;
        }
        ImageViewTarget imageViewTarget = (ImageViewTarget) obj;
        ImageView imageView = this.imageViewRef.get();
        ImageView imageView2 = imageViewTarget.imageViewRef.get();
        return (imageView2 == null || imageView == null || !ObjectUtils.equalObjects(imageView2, imageView)) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final void applyDrawable(@Nullable Drawable drawable, boolean z, boolean z2, boolean z3) {
        ImageView imageView = this.imageViewRef.get();
        if (imageView != null) {
            // `z4` is true only for a resource load, meaning neither the placeholder nor a bitmap;
            // this is the case from `loadResource`.
            boolean z4 = !z2 && !z3;
            // Nothing to do when the view already shows this non-zero resource
            if (!z4 || !(imageView instanceof zal) || ((zal) imageView).OooO00o() != this.resourceId || this.resourceId == 0) {
                boolean shouldCrossFade = shouldCrossFade(z, z2);
                if (shouldCrossFade) {
                    // The fade starts from the view's current image. If that image is itself a
                    // `CrossfadeDrawable`, its end drawable is used instead, so fades never nest
                    // inside one another.
                    Drawable drawable2 = imageView.getDrawable();
                    if (drawable2 == null) {
                        drawable2 = null;
                    } else if (drawable2 instanceof CrossfadeDrawable) {
                        drawable2 = ((CrossfadeDrawable) drawable2).getEndDrawable();
                    }
                    drawable = new CrossfadeDrawable(drawable2, drawable);
                }
                imageView.setImageDrawable(drawable);
                // The view records the URI only for a bitmap result and the resource id only for a
                // resource result, and resets the other to `Uri.EMPTY` or 0. The skip check above
                // reads this recorded id back.
                if (imageView instanceof zal) {
                    ((zal) imageView).OooO0OO(z3 ? this.uriHolder.uri : Uri.EMPTY);
                    ((zal) imageView).OooO0O0(z4 ? this.resourceId : 0);
                }
                // When `shouldCrossFade` is true, the drawable was replaced by the new
                // `CrossfadeDrawable` above, so this cast always holds.
                if (drawable != null && shouldCrossFade) {
                    ((CrossfadeDrawable) drawable).startTransition(250);
                }
            }
        }
    }
}
