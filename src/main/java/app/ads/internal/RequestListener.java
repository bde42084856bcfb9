package app.ads.internal;

/**
 * Told when the ad in a web view is closed (AdWebView2.setRequestListener: the banner that shows the
 * view cleans up then).
 */
public interface RequestListener {
    void onClose();
}
