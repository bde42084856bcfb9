/*
 * AdOverlay subclass adding nothing beyond passing the activity upward.
 */
package app.ads.overlay;

import android.app.Activity;

public final class ExpandOverlayDelegate extends AdOverlay {
    public ExpandOverlayDelegate(Activity activity) {
        super(activity);
    }
}
