// Stand-in for the ad overlay creator (no remote creator: it answers null).
package app.ads.internal;

import android.app.Activity;

/**
 * Stand-in for the ad overlay creator (OverlayCreatorProxy's remote side). The ads service is not
 * rebuilt here, so there is no remote creator: it answers null, as OverlayCall does when nothing
 * gives an overlay.
 */
public final class AnalyticsService {
    public final OverlayLifecycleCallback createAdOverlay(Activity activity) {
        return null;
    }
}
