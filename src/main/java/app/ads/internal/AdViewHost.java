package app.ads.internal;

import app.ads.overlay.OverlayEventListener;

/**
 * A banner manager as the {@link RequestHelper} tells it of its ad's show: once shown it starts its
 * refresh timer; a close (reason 3) or an overlay event (reason 2) ends the ad.
 */
public interface AdViewHost extends OverlayEventListener, AdViewContract {
    void scheduleRefresh();
}
