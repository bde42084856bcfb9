/*
 * Defines callbacks for creating and tracking ads tied to a WebView. The create methods return a
 * nullable ObjectWrapper, the same type that the clicked, loaded, shown and impression callbacks
 * accept; the two Context methods return an ad signal and report support.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

public interface WebViewAdCallbacks {
    void onAdClicked(ObjectWrapper wrapper);
    void onAdLoaded(ObjectWrapper wrapper);
    void onAdShown(ObjectWrapper wrapper, View view);
    /**
     * Returns null when no ad object is created; the other create methods below follow the same
     * rule.
     */
    @Nullable ObjectWrapper createBannerAd(String slotId, WebView webView, String adType, String layoutId, String params);
    @Nullable ObjectWrapper createExtendedAd(String slotId, WebView webView, String adType, String layoutId, @Nullable String params, String metadata, ImpressionType verificationParams, DisplayType format, @Nullable String size);
    @Nullable ObjectWrapper createInterstitialAd(String slotId, WebView webView, String adType, String layoutId, @Nullable String params, String metadata);
    @Nullable ObjectWrapper createNativeAd(String slotId, WebView webView, String adType, String layoutId, @Nullable String params, ImpressionType verificationParams, DisplayType format, @Nullable String size);
    void onAdImpression(ObjectWrapper wrapper, View view);
    @Nullable String getAdSignal(Context context);
    /**
     * Takes only a Context, so the answer cannot depend on a particular WebView or slot.
     */
    boolean isSupported(Context context);
}
