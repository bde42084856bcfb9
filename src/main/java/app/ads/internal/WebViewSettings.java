package app.ads.internal;

/**
 * The settings an ad web view is given (AdWebView2.get/setWebViewSettings). No member is read anywhere: none written.
 */
public interface WebViewSettings {
}
