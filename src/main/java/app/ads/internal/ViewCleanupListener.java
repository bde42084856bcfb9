/*
 * Pauses the video playback controller of a given web view, if that view has one.
 */
package app.ads.internal;

public final class ViewCleanupListener implements Pausable {
    private final AdWebView2 adView;

    @Override
    public final void pause() {
        AdWebView2 adWebView = this.adView;
        // The controller may be null, and in that case pause does nothing.
        if (adWebView.getVideoPlaybackController() != null) {
            adWebView.getVideoPlaybackController().pause();
        }
    }

    public ViewCleanupListener(AdWebView2 adView) {
        this.adView = adView;
    }
}
