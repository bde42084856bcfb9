/*
 * Forwards ad-session lifecycle, media, volume, visibility and app-state events through the shared
 * WebViewBridge singleton, addressing whatever WebView webViewRef currently holds. Subclasses
 * supply that WebView through setWebView. startSessionWithExtras builds the session-description
 * JSON from the AdSessionContext before asking the bridge to start. markVisible and markNotVisible
 * share adState and a timestamp set by initState, which together filter out stale updates and
 * repeated not-visible reports.
 */
package omid.session.webview;

import ad.session.AdEvents;
import ad.session.AdSessionContext;
import ad.session.AdSessionImpl;
import ad.session.CreativeType;
import ad.session.CustomData;
import ad.session.VerificationScriptResource;
import app.measurement.session.AppContext;
import app.measurement.session.WebViewBridge;
import adsdk.viewability.measurement.library.core.util.DeviceInfo;
import app.view.util.JsonHelper;
import app.view.util.TimeSource;
import app.view.ref.WebViewRef;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbstractAdSession {
    /**
     * Holds the TimeSource.nanoTime() value recorded by the last initState; visibility updates
     * stamped below it are dropped.
     */
    private long visibleThresholdMs;
    /**
     * Last visibility state reported; markNotVisible reads it to suppress repeats.
     */
    private AdState adState;
    /**
     * This listener and adEvents below are only stored and returned here.
     */
    private ad.session.event.AdEvents omidAdEvents;
    private AdEvents adEvents;
    private WebViewRef webViewRef;

    /**
     * initState runs first so the threshold is set before any visibility update; webViewRef wraps
     * null until setWebView, so the field itself is never null.
     */
    public AbstractAdSession() {
        initState();
        webViewRef = new WebViewRef(null);
    }

    /**
     * Empty hook; HtmlAdSession overrides it to create its WebView.
     */
    public void start() {
    }

    /**
     * Replaces the wrapper rather than updating it, so every later bridge call targets the new
     * WebView.
     */
    public void setWebView(WebView webView) {
        webViewRef = new WebViewRef(webView);
    }

    public void sendImpression() {
        WebViewBridge.getInstance().publishImpressionEvent(getWebView());
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public void sendCustomData(final CustomData customData) {
        WebViewBridge
            .getInstance()
            .init(getWebView(), customData.toJson());
    }

    public void sendVolumeChange(float deviceVolume) {
        WebViewBridge
            .getInstance()
            .setDeviceVolume(getWebView(), deviceVolume);
    }

    /**
     * Same bridge method as sendLoaded, but with a payload.
     */
    public void sendSessionData(@NonNull JSONObject payload) {
        WebViewBridge
            .getInstance()
            .publishLoadedEvent(getWebView(), payload);
    }

    public void sendEvent(CreativeType creativeType, String errorType) {
        WebViewBridge
            .getInstance()
            .sendError(getWebView(), creativeType, errorType);
    }

    public void sendFinish() {
        WebViewBridge
            .getInstance()
            .finishSession(getWebView());
    }

    /**
     * Passes null data; sendEventWithData uses the same bridge call with a payload.
     */
    public void sendSimpleEvent(String event) {
        WebViewBridge
            .getInstance()
            .publishMediaEvent(getWebView(), event, null);
    }

    public void sendEventWithData(String event, JSONObject data) {
        WebViewBridge
            .getInstance()
            .publishMediaEvent(getWebView(), event, data);
    }

    public void sendLoaded() {
        WebViewBridge
            .getInstance()
            .publishLoadedEvent(getWebView());
    }

    public void startSession(final AdSessionImpl adSession, AdSessionContext adSessionContext) {
        startSessionWithExtras(adSession, adSessionContext, null);
    }

    /**
     * Builds adSessionData with fixed environment "app", the context type, device info, a supports
     * list, partner name and version, and the library version and package name; extras is null
     * when reached through the base startSession.
     */
    public void startSessionWithExtras(final AdSessionImpl adSession, AdSessionContext adSessionContext, final JSONObject extras) {
        final String adSessionId = adSession.getAdSessionId();
        final JSONObject adSessionData = new JSONObject();
        JsonHelper.put(adSessionData, "environment", "app");
        JsonHelper.put(adSessionData, "adSessionType", adSessionContext.getType());
        JsonHelper.put(adSessionData, "deviceInfo", DeviceInfo.toJson());

        final JSONArray supports = new JSONArray();
        supports.put("clid");
        supports.put("vlid");

        JsonHelper.put(adSessionData, "supports", supports);

        final JSONObject omidNativeInfo = new JSONObject();
        JsonHelper.put(omidNativeInfo, "partnerName", adSessionContext.getPartner().getName());
        JsonHelper.put(omidNativeInfo, "partnerVersion", adSessionContext.getPartner().getVersion());

        JsonHelper.put(adSessionData, "omidNativeInfo", omidNativeInfo);

        final JSONObject app = new JSONObject();

        JsonHelper.put(app, "libraryVersion", "1.3.4-Mopub");
        // Package name is read from the application context held by AppContext.
        JsonHelper.put(app, "appId", AppContext.getInstance().getContext().getApplicationContext().getPackageName());

        JsonHelper.put(adSessionData, "app", app);

        // The key is omitted rather than written as null.
        if (adSessionContext.getContentUrl() != null) {
            JsonHelper.put(adSessionData, "contentUrl", adSessionContext.getContentUrl());
        }

        if (adSessionContext.getCustomReferenceData() != null) {
            JsonHelper.put(adSessionData, "customReferenceData", adSessionContext.getCustomReferenceData());
        }

        final JSONObject verificationParameters = new JSONObject();

        // One entry per script keyed by its vendor key; an empty script list sends an empty
        // object.
        for (final VerificationScriptResource verificationScriptResource : adSessionContext.getVerificationScripts()) {
            JsonHelper.put(
                verificationParameters,
                verificationScriptResource.getVendorKey(),
                verificationScriptResource.getVerificationParameters()
            );
        }

        WebViewBridge
            .getInstance()
            .startSession(
                getWebView(),
                adSessionId,
                adSessionData,
                verificationParameters,
                extras
            );
    }

    /**
     * Only drops the reference; the WebView is not destroyed here.
     */
    public void release() {
        webViewRef.clear();
    }

    public boolean hasWebView() {
        return webViewRef.get() != null;
    }

    /**
     * Unlike markNotVisible, this does not check adState, so every fresh visible update is
     * forwarded. Example: initState at 100 makes an update stamped 90 return early, while one
     * stamped 150 sets VISIBLE and is sent.
     */
    public void markVisible(String imageBytes, long nanasElapsed) {
        // Updates timed before the last state reset are ignored.
        if (nanasElapsed < visibleThresholdMs) {
            return;
        }
        adState = AdState.AD_STATE_VISIBLE;
        WebViewBridge.getInstance().setNativeViewHierarchy(getWebView(), imageBytes);
    }

    /**
     * Calling this again discards any pending update stamped before now and returns adState to
     * IDLE.
     */
    public void initState() {
        visibleThresholdMs = TimeSource.nanoTime();
        adState = AdState.AD_STATE_IDLE;
    }

    /**
     * Two fresh not-visible updates in a row: the first is sent, the second returns early; a
     * markVisible in between lets the next one through again.
     */
    public void markNotVisible(String imageBytes, long nanasElapsed) {
        if (nanasElapsed < visibleThresholdMs ||
            adState == AdState.AD_STATE_NOTVISIBLE) {
            return;
        }
        adState = AdState.AD_STATE_NOTVISIBLE;
        WebViewBridge.getInstance().setNativeViewHierarchy(getWebView(), imageBytes);
    }

    public ad.session.event.AdEvents getListener() {
        return omidAdEvents;
    }

    public void setListener(ad.session.event.AdEvents adEvents) {
        this.omidAdEvents = adEvents;
    }

    public void setAdEvents(AdEvents adEvents) {
        this.adEvents = adEvents;
    }

    public AdEvents getAdEvents() {
        return adEvents;
    }

    /**
     * Does nothing without a WebView; otherwise the flag becomes "foregrounded" or "backgrounded".
     */
    public void onAppForegroundChanged(boolean isForeground) {
        if (this.hasWebView()) {
            final String state = isForeground ? "foregrounded" : "backgrounded";
            WebViewBridge.getInstance().setState(getWebView(), state);
        }
    }

    public enum AdState {
        AD_STATE_IDLE,
        AD_STATE_VISIBLE,
        AD_STATE_NOTVISIBLE
    }
}
