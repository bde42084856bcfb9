/*
 * Adapts VideoPlaybackHandler calls onto an INativeAdDelegate. The constructor makes one remote
 * call at once. setView passes the view across in an ObjectWrapper. start returns the delegate's
 * getOverrideClickHandling result.
 */
package app.ads.internal;

import android.os.RemoteException;
import android.view.View;
import app.ads.nativead.NativeAd2;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * Forwards view and start calls to a remote delegate, logging any remote failures.
 */
public final class OverlayViewController implements NativeAd2.VideoPlaybackHandler {
    private final INativeAdDelegate overlayDelegate;

    public OverlayViewController(INativeAdDelegate overlayDelegate) {
        this.overlayDelegate = overlayDelegate;
        try {
            overlayDelegate.recordClick(); // chosen: slot 6, the one no-argument slot left for OmidSessionAdapter.initOmid
        } catch (RemoteException e) {
            // A failure here is logged with an empty message, and construction still completes.
            Logger3.warn("", e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            overlayDelegate.setMediaViewWrapper(ObjectWrapperImpl.wrap(view));
        } catch (RemoteException e) {
            Logger3.warn("", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return overlayDelegate.getOverrideClickHandling();
        } catch (RemoteException e) {
            Logger3.warn("", e);
            // A failed remote call reports false, as if playback did not start.
            return false;
        }
    }
}
