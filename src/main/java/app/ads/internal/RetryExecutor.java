package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

/**
 * The OMID monitor that ServiceLocator.getRetryPolicy hands out: every call goes to the monitor it
 * wraps (an OmidSessionManager2). Nothing in the tree reads the backoff strategy it is given.
 */
public final class RetryExecutor implements WebViewAdCallbacks {

    private final WebViewAdCallbacks monitor;

    public RetryExecutor(BackoffStrategy backoffStrategy, WebViewAdCallbacks monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAdClicked(ObjectWrapper wrapper) {
        monitor.onAdClicked(wrapper);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper wrapper) {
        monitor.onAdLoaded(wrapper);
    }

    @Override
    public final void onAdShown(ObjectWrapper wrapper, View view) {
        monitor.onAdShown(wrapper, view);
    }

    @Override
    @Nullable
    public final ObjectWrapper createBannerAd(String slotId, WebView webView, String adType, String layoutId, String params) {
        return monitor.createBannerAd(slotId, webView, adType, layoutId, params);
    }

    @Override
    @Nullable
    public final ObjectWrapper createExtendedAd(String slotId, WebView webView, String adType, String layoutId, @Nullable String params, String metadata, ImpressionType impressionType, DisplayType format, @Nullable String size) {
        return monitor.createExtendedAd(slotId, webView, adType, layoutId, params, metadata, impressionType, format, size);
    }

    @Override
    @Nullable
    public final ObjectWrapper createInterstitialAd(String slotId, WebView webView, String adType, String layoutId, @Nullable String params, String metadata) {
        return monitor.createInterstitialAd(slotId, webView, adType, layoutId, params, metadata);
    }

    @Override
    @Nullable
    public final ObjectWrapper createNativeAd(String slotId, WebView webView, String adType, String layoutId, @Nullable String params, ImpressionType impressionType, DisplayType format, @Nullable String size) {
        return monitor.createNativeAd(slotId, webView, adType, layoutId, params, impressionType, format, size);
    }

    @Override
    public final void onAdImpression(ObjectWrapper wrapper, View view) {
        monitor.onAdImpression(wrapper, view);
    }

    @Override
    @Nullable
    public final String getAdSignal(Context context) {
        return monitor.getAdSignal(context);
    }

    @Override
    public final boolean isSupported(Context context) {
        return monitor.isSupported(context);
    }
}
