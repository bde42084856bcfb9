/*
 * Base class for a destination of a loaded image. Each load method turns its input into a
 * drawable, or null, and hands it to `applyDrawable` with three flags. `z` is passed through from
 * the caller, `z2` is true only for the placeholder, and `z3` is true only for a decoded bitmap.
 * `uriHolder` and `resourceId` record what was requested, so subclasses can compare and tag
 * results.
 */
package app.images;

import app.ads.drawable.DrawableCache;
import app.client.events.Preconditions2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

public abstract class ImageTarget {
    private int placeholderId = 0;
    public int resourceId = 0;
    private boolean inProgress = false;
    private boolean crossFadeEnabled = true;
    private boolean forceReload = false;
    private boolean fallbackEnabled = true;
    public final UriWrapper uriHolder;

    public ImageTarget(Uri uri, int i) {
        this.uriHolder = new UriWrapper(uri);
        this.resourceId = i;
    }

    public final void loadBitmap(Context context, Bitmap bitmap, boolean z) {
        Preconditions2.checkNotNull(bitmap);
        // Flags are `(z, false, true)`: not a placeholder, and it is a bitmap result.
        applyDrawable(new BitmapDrawable(context.getResources(), bitmap), z, false, true);
    }

    public final void loadPlaceholder(Context context, DrawableCache drawableCache) {
        // With fallback disabled, nothing is applied, and the target keeps whatever it already
        // shows.
        if (this.fallbackEnabled) {
            applyDrawable(null, false, true, false);
        }
    }

    public final void loadResource(Context context, DrawableCache drawableCache, boolean z) {
        Drawable drawable;
        int i = this.resourceId;
        // A `resourceId` of 0 means no resource, so a null drawable is applied; this clears a view
        // target.
        if (i != 0) {
            drawable = context.getResources().getDrawable(i);
        } else {
            drawable = null;
        }
        applyDrawable(drawable, z, false, false);
    }

    public final boolean shouldCrossFade(boolean z, boolean z2) {
        // For example, with cross-fading enabled, `z` false and `z2` false, the result is true. A
        // placeholder (`z2` true) or a caller-set `z` always turns the fade off.
        return this.crossFadeEnabled && !z2 && !z;
    }

    public abstract void applyDrawable(@Nullable Drawable drawable, boolean z, boolean z2, boolean z3);
}
