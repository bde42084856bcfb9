package app.ads.internal;

public final class ViewCleanupListener implements Pausable {
    private final AdWebView adView;

    @Override
    public final void pause() {
        AdWebView adWebView = this.adView;
        if (adWebView.getPlaybackController() != null) {
            adWebView.getPlaybackController().pausePlayback();
        }
    }

    public ViewCleanupListener(AdWebView adView) {
        this.adView = adView;
    }
}
