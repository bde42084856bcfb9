/*
 * AdOverlay subclass adding nothing beyond passing the activity upward.
 */
package app.ads.overlay;

import android.app.Activity;

public final class PreloadOverlayDelegate extends AdOverlay {
    public PreloadOverlayDelegate(Activity activity) {
        super(activity);
    }
}
