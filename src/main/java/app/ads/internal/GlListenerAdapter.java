package app.ads.internal;

public final class GlListenerAdapter implements Pausable {
    private final AdWebView2 adWebView;

    public GlListenerAdapter(AdWebView2 adWebView2) {
        this.adWebView = adWebView2;
    }

    @Override
    public final void pause() {
        if (this.adWebView.getAdOverlay() != null) {
            // chosen: stop the overlay, as AsyncRenderer's AdRenderCallback (AdLoaderFactory2 registers this the same way)
            this.adWebView.getAdOverlay().onStop();
        }
    }
}
