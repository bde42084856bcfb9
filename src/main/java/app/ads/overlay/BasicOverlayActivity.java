/*
 * A concrete AdOverlay built only from the host activity, with nothing added to the base
 * behaviour.
 */
package app.ads.overlay;

import android.app.Activity;

public final class BasicOverlayActivity extends AdOverlay {

    public BasicOverlayActivity(Activity activity) {
        super(activity);
    }
}
