package app.ads.internal;

public final class AdLifecycleDelegate implements Pausable {
	private final AdWebView2 lifecycle;

	public AdLifecycleDelegate(final AdWebView2 adWebView2) {
		this.lifecycle = adWebView2;
	}

	@Override
	public final void pause() {
		final AdWebView2 adWebView2 = this.lifecycle;
		// Without an overlay, pause does nothing.
		if (adWebView2.getAdOverlay() != null) {
			// chosen: stop the overlay, as AsyncRenderer's AdRenderCallback (AdLoaderFactory2 registers this the same way)
			adWebView2.getAdOverlay().onStop();
		}
	}
}
