package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.util.Map;

import ads.client.api.loader.LoaderComponents;
import ads.compat.IWorkManagerUtil;
import app.ads.internal.AbstractAdEventBridge;
import app.ads.internal.AdClientInfo;
import app.ads.internal.AdResponse;
import app.ads.internal.MraidRequestListener;
import app.ads.internal.AdResponseInfo;
import app.ads.internal.AdViewBinding;
import app.ads.internal.AdWebView2;
import app.ads.internal.AdWebViewImpl;
import app.ads.internal.AuthProvider;
import app.ads.internal.EntryListMessage;
import app.ads.internal.EventQueue;
import app.ads.internal.MessageHandler;
import app.ads.internal.NetworkClient;
import app.ads.internal.PendingResult;
import app.ads.internal.PlayerControl;
import app.ads.internal.ReadyListener;
import app.ads.internal.RequestListener;
import app.ads.internal.RequestBuilder2;
import app.ads.internal.RequestMode;
import app.ads.internal.ResultCallback3;
import app.ads.internal.SignalSource;
import app.ads.internal.TouchReporter;
import app.ads.internal.VideoPlaybackController;
import app.ads.internal.ViewAttachment;
import app.ads.internal.ViewabilityState;
import app.ads.internal.WebViewSettings;
import app.ads.overlay.AdOverlay;
import app.dynamic.fragment.ObjectWrapper;
import app.util.core.ItemFilter;

import com.google.android.gms.ads.internal.overlay.OverlayInfo;

/**
 * The ad web view as WebViewFactory hands it out: a frame holding the AdWebViewImpl (filling it)
 * and passing every AdWebView2 call on to it; the frame itself is the view callers place
 * (getView). Chosen: a FrameLayout, the plainest view that holds one child.
 */
public final class zzbgu extends FrameLayout implements AdWebView2 {

    private final AdWebViewImpl webView;

    public zzbgu(AdWebViewImpl webView) {
        super(webView.getContext());
        this.webView = webView;
        addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addItemFilter(String name, ItemFilter<MessageHandler<? super AdWebView2>> filter) {
        webView.addItemFilter(name, filter);
    }

    @Override
    public void addMessageHandler(String name, MessageHandler<? super AdWebView2> handler) {
        webView.addMessageHandler(name, handler);
    }

    @Override
    public void addPrecacheSink(String name, AbstractAdEventBridge sink) {
        webView.addPrecacheSink(name, sink);
    }

    @Override
    public String getCacheKeyPrefix() {
        return webView.getCacheKeyPrefix();
    }

    @Override
    public int getPriority() {
        return webView.getPriority();
    }

    @Override
    public app.ads.internal.PerformanceData getPerformanceData() {
        return webView.getPerformanceData();
    }

    @Override
    public app.ads.internal.PerformanceMarker getBaseMarker() {
        return webView.getBaseMarker();
    }

    @Override
    public void setUnderlayState(boolean state) {
        webView.setUnderlayState(state);
    }

    @Override
    public int getRepeatMode() {
        return webView.getRepeatMode();
    }

    @Override
    public int getShuffleMode() {
        return webView.getShuffleMode();
    }

    @Override
    public void dispatchLoadingState(boolean loading, long bytesLoaded) {
        webView.dispatchLoadingState(loading, bytesLoaded);
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void cancel() {
        webView.cancel();
    }

    @Override
    public void clearCache() {
        webView.clearCache();
    }

    @Override
    public void clearOverlay() {
        webView.clearOverlay();
    }

    @Override
    public void clearState() {
        webView.clearState();
    }

    @Override
    public boolean consumeBackPress() {
        return webView.consumeBackPress();
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    public void detach() {
        webView.detach();
    }

    @Override
    public void enableHardwareAcceleration() {
        webView.enableHardwareAcceleration();
    }

    @Override
    public void enterStandaloneMode() {
        webView.enterStandaloneMode();
    }

    @Override
    public void evaluateScript(String script, String target, String extra) {
        webView.evaluateScript(script, target, extra);
    }

    @Override
    public Activity getActivity() {
        return webView.getActivity();
    }

    @Override
    public Context getActivityContext() {
        return webView.getActivityContext();
    }

    @Override
    public AdResponse getAd() {
        return webView.getAd();
    }

    @Override
    public NetworkClient getAdConfiguration() {
        return webView.getAdConfiguration();
    }

    @Override
    public AdOverlay getAdOverlay() {
        return webView.getAdOverlay();
    }

    @Override
    public AdResponse getAdResponseInfo() {
        return webView.getAdResponseInfo();
    }

    @Override
    public String getAdUnitId() {
        return webView.getAdUnitId();
    }

    @Override
    public AdViewBinding getAdViewBinding() {
        return webView.getAdViewBinding();
    }

    @Override
    public PlayerControl getAdWebViewClient() {
        return webView.getAdWebViewClient();
    }

    @Override
    public AdClientInfo getClientInfo() {
        return webView.getClientInfo();
    }

    @Override
    public zzbbq getConfig() {
        return webView.getConfig();
    }

    @Override
    public AuthProvider getConfig2() {
        return webView.getConfig2();
    }

    @Override
    public LoaderComponents getLoaderComponents() {
        return webView.getLoaderComponents();
    }

    @Override
    public ObjectWrapper getObjectWrapper() {
        return webView.getObjectWrapper();
    }

    @Override
    public PendingResult<String> getPendingResult() {
        return webView.getPendingResult();
    }

    @Override
    public String getRequestId() {
        return webView.getRequestId();
    }

    @Override
    public AdOverlay getSecondaryOverlay() {
        return webView.getSecondaryOverlay();
    }

    @Override
    public SignalSource getSignalSource() {
        return webView.getSignalSource();
    }

    @Override
    public MraidRequestListener getEventListener() {
        return webView.getEventListener();
    }

    @Override
    public TouchReporter getTouchReporter() {
        return webView.getTouchReporter();
    }

    @Override
    public VideoPlaybackController getVideoPlaybackController() {
        return webView.getVideoPlaybackController();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ViewAttachment getViewAttachment() {
        return webView.getViewAttachment();
    }

    @Override
    public String getOriginUrl() {
        return webView.getOriginUrl();
    }

    @Override
    public WebView getWebView() {
        return webView.getWebView();
    }

    @Override
    public WebViewClient getWebViewClient() {
        return webView.getWebViewClient();
    }

    @Override
    public zzbbq getWebViewGmsgService() {
        return webView.getWebViewGmsgService();
    }

    @Override
    public RequestMode getWebViewRequestMode() {
        return webView.getWebViewRequestMode();
    }

    @Override
    public WebViewSettings getWebViewSettings() {
        return webView.getWebViewSettings();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public boolean hasPendingLoad() {
        return webView.hasPendingLoad();
    }

    @Override
    public void initialize(Context context) {
        webView.initialize(context);
    }

    @Override
    public boolean isAlternateFormat() {
        return webView.isAlternateFormat();
    }

    @Override
    public boolean isAttached() {
        return webView.isAttached();
    }

    @Override
    public boolean isDestroyed() {
        return webView.isDestroyed();
    }

    @Override
    public boolean isInitialized() {
        return webView.isInitialized();
    }

    @Override
    public boolean isLoaded() {
        return webView.isLoaded();
    }

    @Override
    public boolean isLoadedWithDefaultJS() {
        return webView.isLoadedWithDefaultJS();
    }

    @Override
    public boolean isOverlayReady() {
        return webView.isOverlayReady();
    }

    @Override
    public boolean isOverlayShowing() {
        return webView.isOverlayShowing();
    }

    @Override
    public boolean isPageReady() {
        return webView.isPageReady();
    }

    @Override
    public boolean isRemote() {
        return webView.isRemote();
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void loadsAfterDefaultJS() {
        webView.loadsAfterDefaultJS();
    }

    @Override
    public void notifyMapEvent(String name, Map<String, ?> params) {
        webView.notifyMapEvent(name, params);
    }

    @Override
    public void onAdClicked() {
        webView.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        webView.onAdClosed();
    }

    @Override
    public void onAdCreated(IWorkManagerUtil iWorkManagerUtil, EventQueue databaseWriter, RequestBuilder2 requestBuilder2, ResultCallback3 resultCallback3, String str, String str2, int i) {
        webView.onAdCreated(iWorkManagerUtil, databaseWriter, requestBuilder2, resultCallback3, str, str2, i);
    }

    @Override
    public void onAdShown() {
        webView.onAdShown();
    }

    @Override
    public void onCallback() {
        webView.onCallback();
    }

    @Override
    public void onClose() {
        webView.onClose();
    }

    @Override
    public void onError(EntryListMessage error) {
        webView.onError(error);
    }

    @Override
    public void onEvent(String str) {
        webView.onEvent(str);
    }

    @Override
    public void onEventWithData(String name, JSONObject data) {
        webView.onEventWithData(name, data);
    }

    @Override
    public void onEventWithData2(String str, JSONObject jSONObject) {
        webView.onEventWithData2(str, jSONObject);
    }

    @Override
    public void onEventWithValue(String str, String str2) {
        webView.onEventWithValue(str, str2);
    }

    @Override
    public void onLoadResult(boolean z, int i, String str) {
        webView.onLoadResult(z, i, str);
    }

    @Override
    public void onLoadResultWithUrl(boolean z, int i, String str, String str2) {
        webView.onLoadResultWithUrl(z, i, str, str2);
    }

    @Override
    public void onOverlayInfo(OverlayInfo overlayInfo) {
        webView.onOverlayInfo(overlayInfo);
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onRendered() {
        webView.onRendered();
    }

    @Override
    public void onResult(ViewabilityState expected) {
        webView.onResult(expected);
    }

    @Override
    public void onResult(EntryListMessage result) {
        webView.onResult(result);
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onSignalsFailed() {
        webView.onSignalsFailed();
    }

    @Override
    public void onSignalsReady() {
        webView.onSignalsReady();
    }

    @Override
    public void onUpdate(EntryListMessage update) {
        webView.onUpdate(update);
    }

    @Override
    public void onVisibilityChanged(boolean z, int i) {
        webView.onVisibilityChanged(z, i);
    }

    @Override
    public void prepare() {
        webView.prepare();
    }

    @Override
    public void refresh() {
        webView.refresh();
    }

    @Override
    public void release() {
        webView.release();
    }

    @Override
    public void removeMessageHandler(String name, MessageHandler<? super AdWebView2> handler) {
        webView.removeMessageHandler(name, handler);
    }

    @Override
    public void reportNotOnScreen(boolean notOnScreen) {
        webView.reportNotOnScreen(notOnScreen);
    }

    @Override
    public void resetState() {
        webView.resetState();
    }

    @Override
    public void setAdConfiguration(NetworkClient configuration, AdResponse responseInfo) {
        webView.setAdConfiguration(configuration, responseInfo);
    }

    @Override
    public void setAdData(JSONObject adData) {
        webView.setAdData(adData);
    }

    @Override
    public void setAdViewBinding(AdViewBinding binding) {
        webView.setAdViewBinding(binding);
    }

    @Override
    public void setAllowNaviation(boolean allow) {
        webView.setAllowNaviation(allow);
    }

    @Override
    public void setBackgroundColor(int color) {
        webView.setBackgroundColor(color);
    }

    @Override
    public void setConnected(boolean connected) {
        webView.setConnected(connected);
    }

    @Override
    public void setContext(Context context) {
        webView.setContext(context);
    }

    @Override
    public void setCustomClose(boolean customClose) {
        webView.setCustomClose(customClose);
    }

    @Override
    public void setDebugMode(boolean enabled) {
        webView.setDebugMode(enabled);
    }

    @Override
    public void setDetachedFromParent(boolean detached) {
        webView.setDetachedFromParent(detached);
    }

    @Override
    public void setHasOverlay(boolean hasOverlay) {
        webView.setHasOverlay(hasOverlay);
    }

    @Override
    public void setInterstitial(boolean interstitial) {
        webView.setInterstitial(interstitial);
    }

    @Override
    public void setObjectWrapper(ObjectWrapper wrapper) {
        webView.setObjectWrapper(wrapper);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        webView.setOnClickListener(listener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        webView.setOnTouchListener(listener);
    }

    @Override
    public void setOpenCount(int count) {
        webView.setOpenCount(count);
    }

    @Override
    public void setOverlay(AdOverlay overlay) {
        webView.setOverlay(overlay);
    }

    @Override
    public void setOverlayActive(boolean active) {
        webView.setOverlayActive(active);
    }

    @Override
    public void setOverlayEnabled(boolean enabled) {
        webView.setOverlayEnabled(enabled);
    }

    @Override
    public void setOverlayOpening(boolean opening) {
        webView.setOverlayOpening(opening);
    }

    @Override
    public void setPlaybackActive(boolean active) {
        webView.setPlaybackActive(active);
    }

    @Override
    public void setReady(boolean ready) {
        webView.setReady(ready);
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        webView.setRequestedOrientation(orientation);
    }

    @Override
    public void setSecondaryOverlay(AdOverlay overlay) {
        webView.setSecondaryOverlay(overlay);
    }

    @Override
    public void setState(boolean state) {
        webView.setState(state);
    }

    @Override
    public void setTouchReporter(TouchReporter reporter) {
        webView.setTouchReporter(reporter);
    }

    @Override
    public void setTransparentBackground(boolean transparent) {
        webView.setTransparentBackground(transparent);
    }

    @Override
    public void setVisible(boolean visible) {
        webView.setVisible(visible);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    @Override
    public void setWebViewReadyListener(ReadyListener listener) {
        webView.setWebViewReadyListener(listener);
    }

    @Override
    public void setRequestListener(RequestListener listener) {
        webView.setRequestListener(listener);
    }

    @Override
    public RequestListener getCloseListener() {
        return webView.getCloseListener();
    }

    @Override
    public void setWebViewRequestMode(RequestMode mode) {
        webView.setWebViewRequestMode(mode);
    }

    @Override
    public void setWebViewSettings(WebViewSettings settings) {
        webView.setWebViewSettings(settings);
    }

    @Override
    public void setWebViewTimeout(int timeout) {
        webView.setWebViewTimeout(timeout);
    }

    @Override
    public void show() {
        webView.show();
    }

    @Override
    public boolean updateState(boolean enabled, int value) {
        return webView.updateState(enabled, value);
    }

}
