package app.ads.internal;

/**
 * The binding of an ad web view to its ad view (AdWebView2.get/setAdViewBinding). No member is read anywhere: none written.
 */
public interface AdViewBinding {
}
