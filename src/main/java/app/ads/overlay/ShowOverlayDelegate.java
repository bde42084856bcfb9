/*
 * AdOverlay subclass adding nothing beyond passing the activity upward.
 */
package app.ads.overlay;

import android.app.Activity;

public final class ShowOverlayDelegate extends AdOverlay {
    public ShowOverlayDelegate(Activity activity) {
        super(activity);
    }
}
