/*
 * On pause, tells the ad's web view that an SDK impression happened. This happens only when the ad
 * has a media content image, the settings report secure, and a web view exists, with the auxiliary
 * view preferred over the main one.
 */
package app.ads.internal;

import androidx.collection.ArrayMap;

public final class SdkImpressionNotifier implements Pausable {
    private final NativeAdDelegateImpl adInfo;
    private final AccountStore settings;

    public SdkImpressionNotifier(final NativeAdDelegateImpl adInfo, final AccountStore settings) {
        this.adInfo = adInfo;
        this.settings = settings;
    }

    @Override
    public final void pause() {
        if (this.adInfo.getMediaContentImage() == null) {
            return;
        }
        AdWebView2 adWebView = this.adInfo.getAuxWebView();
        final AdWebView2 webView = this.adInfo.getWebView();
        // Falls back to the main web view; if both are null, no event is sent.
        if (adWebView == null) {
            if (webView != null) {
                adWebView = webView;
            } else {
                adWebView = null;
            }
        }
        if (this.settings.isSecure() && adWebView != null) {
            adWebView.notifyMapEvent("onSdkImpression", new ArrayMap<>());
        }
    }
}
