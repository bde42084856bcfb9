/*
 * Turns a pause into onStop on the web view's ad overlay, and does nothing when the view has no
 * overlay.
 */
package app.ads.internal;

public final class AdRenderCallback
        implements Pausable {
    private final AdWebView2 adSource;

    public AdRenderCallback(AdWebView2 adWebView2) {
        this.adSource = adWebView2;
    }

    @Override
    public final void pause() {
        AdWebView2 adWebView2 = this.adSource;
        if (adWebView2.getAdOverlay() == null) return;

        adWebView2.getAdOverlay().onStop();
    }
}
