package app.ads.internal;

public final class AdRenderCallback
        implements Pausable {
    private final AdWebView2 adSource;

    public AdRenderCallback(AdWebView2 adWebView2) {
        this.adSource = adWebView2;
    }

    public final void initialize() {
        AdWebView2 adWebView2 = this.adSource;
        if (adWebView2.getOverlayListener() == null) return;

        adWebView2.getOverlayListener().onStop();
    }
}
