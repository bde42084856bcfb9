package app.ads.internal;

/**
 * Told when an ad web view's page asks for mraid.js (AdWebView2.getEventListener).
 */
public interface MraidRequestListener {
    void onMraidRequested();
}
