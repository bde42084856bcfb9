package app.ads.internal;

/**
 * Hands each viewability state of the tracked view to the ad web view itself (an EventListener2:
 * it keeps the last state), as ActiveViewUnitBinder registers it next to VisibilityListener.
 */
public final class WebViewEventListener implements EventListener2 {
    private final AdWebView2 webView;

    public WebViewEventListener(AdWebView2 webView) {
        this.webView = webView;
    }

    @Override
    public final void onResult(ViewabilityState state) {
        this.webView.onResult(state);
    }
}
