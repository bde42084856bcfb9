/*
 * Passes a pause on to the ad overlay of the wrapped AdWebView2, and does nothing when that view
 * has no overlay.
 */
package app.ads.internal;

public final class AdEventForwarder2 implements Pausable {
    private final AdWebView2 adWebView;

    public AdEventForwarder2(AdWebView2 adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final void pause() {
        AdWebView2 adWebView = this.adWebView;
        if (adWebView.getAdOverlay() != null) {
            adWebView.getAdOverlay().onPause();
        }
    }
}
