package app.ads.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ads.client.api.loader.LoaderComponents;
import ads.client.api.loader.SignalStateListener;
import ads.compat.AdUtil;
import ads.compat.IWorkManagerUtil;
import app.ads.overlay.AdOverlay;
import app.dynamic.fragment.ObjectWrapper;
import ads.mediation.listener.core.AdExtras;
import app.util.core.ItemFilter;

import com.google.android.gms.ads.internal.overlay.OverlayInfo;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbhu;

/**
 * The ad web view: a WebView that keeps the ad's configuration, clients, overlays, message
 * handlers and load state, and hands JS events to its page. WebViewFactory builds it on a
 * zzbhu context wrapper, so the overlay can move it between activities (setContext).
 */
@SuppressLint("ViewConstructor")
public class AdWebViewImpl extends WebView implements AdWebView2 {

    /** Number of ad web views built so far (chosen: WebViewFactory reads it and uses no value). */
    public static int sharedState;

    private final zzbhu contextWrapper;
    private final String baseUrl;
    private final boolean isOverlay;
    private final AuthProvider authProvider;
    private final TouchEventTracker touchTracker;
    private final zzbbq versionInfo;
    private final SignalStateListener signalListener;
    private final LoaderComponents loaderComponents;
    private final ClientConfig clientConfig;
    private final AdResponse ad;
    private final Map<String, AbstractAdEventBridge> precacheSinks = new HashMap<>();
    private final TokenResult pendingResult = new TokenResult();

    private RequestMode requestMode;
    private NetworkClient adConfiguration;
    private AdResponse responseInfo;
    private WebViewClient webViewClient;
    private ReadyListener readyListener;
    private RequestListener requestListener;
    private TouchReporter touchReporter;
    private AdOverlay overlay;
    private AdOverlay secondaryOverlay;
    private ObjectWrapper objectWrapper;
    private AdViewBinding adViewBinding;
    private WebViewSettings webViewSettings;
    private OverlayInfo overlayInfo;
    private ViewabilityState viewability;
    private EntryListMessage lastMessage;
    private JSONObject adData;
    private boolean destroyed;
    private boolean initialized;
    private boolean loaded;
    private boolean pageReady;
    private boolean pendingLoad;
    private boolean loadsAfterDefaultJs;
    private boolean shown;
    private boolean debugMode;
    private boolean hasOverlay;
    private boolean interstitial;
    private boolean overlayEnabled = true;
    private boolean allowNavigation = true;
    private boolean customClose;
    private boolean playbackActive;
    private boolean overlayActive;
    private boolean overlayOpening;
    private boolean detachedFromParent;
    private boolean standalone;
    private boolean notOnScreen;
    private boolean ready;
    private boolean connected;
    private boolean state;
    private int openCount;
    private int timeoutMillis;
    private int stateValue;

    public AdWebViewImpl(zzbhu contextWrapper, RequestMode requestMode, String baseUrl,
            boolean isTransparent, boolean isOverlay, AuthProvider authProvider,
            TouchEventTracker touchTracker, zzbbq versionInfo, @Nullable AdExtras extras,
            SignalStateListener signalListener, LoaderComponents loaderComponents,
            ClientConfig clientConfig, NetworkClient adConfiguration, AdResponse ad) {
        super(contextWrapper);
        sharedState++;
        this.contextWrapper = contextWrapper;
        this.requestMode = requestMode;
        this.baseUrl = baseUrl;
        this.isOverlay = isOverlay;
        this.authProvider = authProvider;
        this.touchTracker = touchTracker;
        this.versionInfo = versionInfo;
        this.signalListener = signalListener;
        this.loaderComponents = loaderComponents;
        this.clientConfig = clientConfig;
        this.adConfiguration = adConfiguration;
        this.ad = ad;
        getSettings().setJavaScriptEnabled(true);
        setTransparentBackground(isTransparent);
    }

    // --- page loading and JS events ---

    @Override
    public void loadUrl(String url) {
        if (destroyed) {
            Logger3.warn("The ad web view is destroyed; ignoring loadUrl.");
            return;
        }
        pendingLoad = true;
        super.loadUrl(url);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (destroyed) {
            Logger3.warn("The ad web view is destroyed; ignoring loadData.");
            return;
        }
        pendingLoad = true;
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            @Nullable String historyUrl) {
        if (destroyed) {
            Logger3.warn("The ad web view is destroyed; ignoring loadDataWithBaseURL.");
            return;
        }
        pendingLoad = true;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /** Runs the script in the page; target and extra name where it came from (chosen: not used). */
    @Override
    public void evaluateScript(String script, String target, @Nullable String extra) {
        onEvent(script);
    }

    @Override
    public void onEvent(String script) {
        if (destroyed) {
            return;
        }
        // The main thread's handler, not View.post: a view not in a window (the engine's) runs no posts.
        AdUtil.mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** Chosen form: a call of the named function with the value as its argument. */
    @Override
    public void onEventWithValue(String name, String value) {
        onEvent(name + "(" + value + ");");
    }

    /** A call of the named function with the JSON as its argument (AFMA_updateActiveView form). */
    @Override
    public void onEventWithData(String name, JSONObject data) {
        onEventWithValue(name, data.toString());
    }

    /** A named message to the page (chosen form: AFMA_ReceiveMessage(name, data)). */
    @Override
    public void onEventWithData2(String name, JSONObject data) {
        onEvent("AFMA_ReceiveMessage(" + JSONObject.quote(name) + "," + data + ");");
    }

    @Override
    public void notifyMapEvent(String name, Map<String, ?> params) {
        onEventWithData2(name, new JSONObject(params));
    }

    /** The page's gmsgs reach the handlers that the ad web view client keeps (AttachHandler). */
    @Override
    public void addMessageHandler(String name, MessageHandler<? super AdWebView2> handler) {
        if (webViewClient instanceof AttachHandler) {
            ((AttachHandler) webViewClient).addMessageHandler(name, handler);
        }
    }

    @Override
    public void removeMessageHandler(String name, MessageHandler<? super AdWebView2> handler) {
        if (webViewClient instanceof AttachHandler) {
            ((AttachHandler) webViewClient).removeMessageHandler(name, handler);
        }
    }

    /** Removes the handlers under the name that the filter accepts. */
    @Override
    public void addItemFilter(String name, ItemFilter<MessageHandler<? super AdWebView2>> filter) {
        if (webViewClient instanceof AttachHandler) {
            ((AttachHandler) webViewClient).removeMessageHandlers(name, filter);
        }
    }

    @Override
    public void addPrecacheSink(String name, AbstractAdEventBridge sink) {
        precacheSinks.put(name, sink);
    }

    /** Chosen: the web view is handed no cache-key prefix or priority (the cache's defaults). */
    @Override
    public String getCacheKeyPrefix() {
        return "";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    private final PerformanceData performanceData = new PerformanceData();
    private final PerformanceMarker baseMarker = new PerformanceMarker();
    private volatile boolean underlayState;

    @Override
    public PerformanceData getPerformanceData() {
        return performanceData;
    }

    /** The view's creation time: the video underlay's marks count from it. */
    @Override
    public PerformanceMarker getBaseMarker() {
        return baseMarker;
    }

    @Override
    public void setUnderlayState(boolean state) {
        underlayState = state;
    }

    /** Chosen: the page sets no repeat or shuffle mode, so the player keeps its own (0). */
    @Override
    public int getRepeatMode() {
        return 0;
    }

    @Override
    public int getShuffleMode() {
        return 0;
    }

    /** Told to the page as a precache event (chosen: event "precacheLoading", as the other precache events). */
    @Override
    public void dispatchLoadingState(boolean loading, long bytesLoaded) {
        Map<String, String> event = new HashMap<>();
        event.put("event", "precacheLoading");
        event.put("loading", loading ? "1" : "0");
        event.put("bytesLoaded", Long.toString(bytesLoaded));
        notifyMapEvent("onPrecacheEvent", event);
    }

    // --- clients and listeners ---

    @Override
    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        super.setWebViewClient(client);
    }

    @Override
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    /** The ad web view client, when the client set is one. */
    @Override
    public PlayerControl getAdWebViewClient() {
        return webViewClient instanceof PlayerControl ? (PlayerControl) webViewClient : null;
    }

    @Override
    public void onAdClicked() {
        PlayerControl client = getAdWebViewClient();
        if (client != null) {
            client.onAdClicked();
        }
    }

    @Override
    public void setWebViewReadyListener(ReadyListener listener) {
        readyListener = listener;
    }

    @Override
    public void setRequestListener(RequestListener listener) {
        requestListener = listener;
    }

    @Override
    public RequestListener getCloseListener() {
        return requestListener;
    }

    @Override
    public void onSignalsReady() {
        if (signalListener != null) {
            signalListener.onSignalsReady();
        }
    }

    @Override
    public void onSignalsFailed() {
        if (signalListener != null) {
            signalListener.onSignalsFailed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchTracker != null) {
            touchTracker.recordEvent(event);
        }
        if (authProvider != null) {
            authProvider.onTouchEvent(event);
        }
        if (touchReporter != null) {
            touchReporter.onTouch(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setTouchReporter(TouchReporter reporter) {
        touchReporter = reporter;
    }

    @Override
    public TouchReporter getTouchReporter() {
        return touchReporter;
    }

    // --- context, activity and view ---

    @Override
    public void setContext(Context context) {
        contextWrapper.setBaseContext(context);
    }

    @Override
    public void initialize(Context context) {
        setContext(context);
        initialized = true;
    }

    @Override
    @Nullable
    public Activity getActivity() {
        return contextWrapper.getActivity();
    }

    @Override
    public Context getActivityContext() {
        return contextWrapper.getBaseContext();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public String getOriginUrl() {
        return baseUrl;
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    @Override
    public boolean isAttached() {
        return isAttachedToWindow();
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void detach() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    public void setDetachedFromParent(boolean detached) {
        detachedFromParent = detached;
    }

    @Override
    public void setTransparentBackground(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
    }

    @Override
    public void enableHardwareAcceleration() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void enterStandaloneMode() {
        standalone = true;
    }

    /** Chosen: the back press closes the overlay unless the ad draws its own close control. */
    @Override
    public boolean consumeBackPress() {
        return !customClose;
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    // --- load and show state ---

    @Override
    public void prepare() {
        initialized = true;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        shown = true;
    }

    @Override
    public void onAdShown() {
        shown = true;
    }

    @Override
    public void onAdClosed() {
        shown = false;
        // Chosen: the page's "closed" report is the close the hosting banner listens for.
        if (requestListener != null) {
            requestListener.onClose();
        }
    }

    @Override
    public void cancel() {
        stopLoading();
        pendingLoad = false;
    }

    @Override
    public void onCallback() {
        pageReady = true;
    }

    @Override
    public void onRendered() {
        loaded = true;
        pendingLoad = false;
        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    @Override
    public void clearState() {
        loaded = false;
        pageReady = false;
        pendingLoad = false;
        shown = false;
        overlayActive = false;
        overlayOpening = false;
        openCount = 0;
    }

    @Override
    public void resetState() {
        clearState();
    }

    @Override
    public void refresh() {
        pendingLoad = true;
        reload();
    }

    @Override
    public void release() {
        precacheSinks.clear();
        PlayerControl client = getAdWebViewClient();
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        release();
        super.destroy();
    }

    @Override
    public void clearCache() {
        clearCache(true);
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean isPageReady() {
        return pageReady;
    }

    @Override
    public boolean hasPendingLoad() {
        return pendingLoad;
    }

    @Override
    public void loadsAfterDefaultJS() {
        loadsAfterDefaultJs = true;
    }

    @Override
    public boolean isLoadedWithDefaultJS() {
        return loadsAfterDefaultJs;
    }

    /** Chosen: the overlay (interstitial) form is the alternate one. */
    @Override
    public boolean isAlternateFormat() {
        return isOverlay;
    }

    /** The view runs in this process (chosen: nothing makes it remote). */
    @Override
    public boolean isRemote() {
        return false;
    }

    @Override
    public void reportNotOnScreen(boolean notOnScreen) {
        this.notOnScreen = notOnScreen;
    }

    /** Chosen: stores the flag and value, true when they changed. */
    @Override
    public boolean updateState(boolean enabled, int value) {
        boolean changed = overlayEnabled != enabled || stateValue != value;
        overlayEnabled = enabled;
        stateValue = value;
        return changed;
    }

    // --- overlays ---

    @Override
    public void setOverlay(AdOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public AdOverlay getAdOverlay() {
        return overlay;
    }

    @Override
    public void setSecondaryOverlay(AdOverlay overlay) {
        secondaryOverlay = overlay;
    }

    @Override
    public AdOverlay getSecondaryOverlay() {
        return secondaryOverlay;
    }

    @Override
    public void clearOverlay() {
        overlay = null;
    }

    @Override
    public boolean isOverlayShowing() {
        return overlay != null;
    }

    @Override
    public boolean isOverlayReady() {
        return overlayEnabled && !overlayOpening;
    }

    @Override
    public void setOverlayEnabled(boolean enabled) {
        overlayEnabled = enabled;
    }

    @Override
    public void setHasOverlay(boolean hasOverlay) {
        this.hasOverlay = hasOverlay;
    }

    @Override
    public void setOverlayActive(boolean active) {
        overlayActive = active;
    }

    @Override
    public void setOverlayOpening(boolean opening) {
        overlayOpening = opening;
    }

    @Override
    public void setOpenCount(int count) {
        openCount = count;
    }

    @Override
    public void onOverlayInfo(OverlayInfo overlayInfo) {
        this.overlayInfo = overlayInfo;
    }

    /** The overlay reports its web view's load; a success marks the page loaded. */
    @Override
    public void onLoadResult(boolean success, int code, String message) {
        if (success) {
            onRendered();
        } else {
            pendingLoad = false;
            Logger3.debug("Ad web view load failed (" + code + "): " + message);
        }
    }

    @Override
    public void onLoadResultWithUrl(boolean success, int code, String message, String url) {
        onLoadResult(success, code, message + " " + url);
    }

    @Override
    public void onVisibilityChanged(boolean visible, int reason) {
        setVisible(visible);
    }

    /** The overlay created for this ad: it now has one (chosen: its parts are not kept). */
    @Override
    public void onAdCreated(IWorkManagerUtil iWorkManagerUtil, EventQueue eventQueue,
            RequestBuilder2 requestBuilder2, ResultCallback3 resultCallback3, String str,
            String str2, int i) {
        hasOverlay = true;
    }

    // --- session and viewability ---

    @Override
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void onError(EntryListMessage error) {
        lastMessage = error;
    }

    @Override
    public void onClose() {
        connected = false;
    }

    @Override
    public void onResult(EntryListMessage result) {
        lastMessage = result;
    }

    @Override
    public void onUpdate(EntryListMessage update) {
        lastMessage = update;
    }

    @Override
    public void onResult(ViewabilityState viewability) {
        this.viewability = viewability;
    }

    // --- settings and configuration ---

    @Override
    public void setAdConfiguration(NetworkClient configuration, AdResponse responseInfo) {
        adConfiguration = configuration;
        this.responseInfo = responseInfo;
    }

    @Override
    public NetworkClient getAdConfiguration() {
        return adConfiguration;
    }

    @Override
    public AdResponse getAdResponseInfo() {
        return responseInfo;
    }

    /** Chosen: the response id of the configuration the view shows. */
    @Override
    public String getRequestId() {
        return adConfiguration != null ? adConfiguration.responseId : null;
    }

    @Override
    @Nullable
    public AdResponse getAd() {
        return ad;
    }

    @Override
    public AuthProvider getConfig2() {
        return authProvider;
    }

    @Override
    public zzbbq getConfig() {
        return versionInfo;
    }

    @Override
    public zzbbq getWebViewGmsgService() {
        return versionInfo;
    }

    @Override
    public LoaderComponents getLoaderComponents() {
        return loaderComponents;
    }

    @Override
    public void setWebViewRequestMode(RequestMode mode) {
        requestMode = mode;
    }

    @Override
    public RequestMode getWebViewRequestMode() {
        return requestMode;
    }

    @Override
    public void setWebViewSettings(WebViewSettings settings) {
        webViewSettings = settings;
    }

    @Override
    public WebViewSettings getWebViewSettings() {
        return webViewSettings;
    }

    @Override
    public void setAdViewBinding(AdViewBinding binding) {
        adViewBinding = binding;
    }

    @Override
    @Nullable
    public AdViewBinding getAdViewBinding() {
        return adViewBinding;
    }

    @Override
    public void setObjectWrapper(ObjectWrapper wrapper) {
        objectWrapper = wrapper;
    }

    @Override
    @Nullable
    public ObjectWrapper getObjectWrapper() {
        return objectWrapper;
    }

    @Override
    public void setAdData(JSONObject adData) {
        this.adData = adData;
    }

    @Override
    public void setCustomClose(boolean customClose) {
        this.customClose = customClose;
    }

    @Override
    public void setPlaybackActive(boolean active) {
        playbackActive = active;
    }

    @Override
    public void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    @Override
    public void setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void setAllowNaviation(boolean allow) {
        allowNavigation = allow;
    }

    @Override
    public void setWebViewTimeout(int timeout) {
        timeoutMillis = timeout;
    }

    @Override
    public void setState(boolean state) {
        this.state = state;
    }

    /** Chosen: the web view is handed no ad unit. */
    @Override
    public String getAdUnitId() {
        return null;
    }

    /** Chosen: the web view is handed no client info, attachment, signal source or video controller. */
    @Override
    public AdClientInfo getClientInfo() {
        return null;
    }

    @Override
    @Nullable
    public ViewAttachment getViewAttachment() {
        return null;
    }

    @Override
    public SignalSource getSignalSource() {
        return null;
    }

    /** No constructor argument or setter gives one. */
    @Override
    @Nullable
    public MraidRequestListener getEventListener() {
        return null;
    }

    @Override
    public VideoPlaybackController getVideoPlaybackController() {
        return null;
    }

    /** The click-URL attestation token (AdUrls): none is fetched here (ad services are not rebuilt). */
    @Override
    public PendingResult<String> getPendingResult() {
        return pendingResult;
    }

    /** Chosen: fails at once, so AdUrls' fallback ("failure_click_attok") takes its place. */
    private static final class TokenResult extends AbstractResultFuture<String>
            implements PendingResult<String> {
        TokenResult() {
            setException(new IllegalStateException("no attestation token for the ad web view"));
        }
    }
}
