package app.ads.internal;

public final class GlListenerAdapter implements Pausable {
    private final AdWebView2 adWebView;

    public GlListenerAdapter(AdWebView2 adWebView2) {
        this.adWebView = adWebView2;
    }

    @Override
    public final void pause() {
        if (this.adWebView.getAdOverlay() != null) {
            this.adWebView.getAdOverlay().zzh();
        }
    }
}
