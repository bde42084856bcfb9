/*
 * Drives a loaded native ad through its view lifecycle. bindAdView and unbindAdView attach or
 * detach a NativeAdViewBridge, posting the work to the main handler when flagOverlayRefresh is
 * set; attaching registers views, the touch listener and optional per-asset visibility watchers.
 * notifyAdLoad, queued on the executor by onDestroy, picks the listener for the ad's template id
 * from the ServiceConfig and may first open an OMID measurement session on the ad's web view.
 * Clicks, touches, saved state and impressions are forwarded to the AdActionsHandler, with
 * impressionRecorded gating trackImpression, recordImpression and restoreState. Most public
 * methods are synchronized on this instance.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.zzbbq;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.dynamic.fragment.ObjectWrapper;
import ads.client.api.loader.ServiceLocator;

import org.json.JSONObject;

/**
 * Native Ad Implementation class that handles ad functionality and interactions.
 */
public final class NativeAdImpl extends AdRequestContext {

    /**
     * Set once trackImpression records an impression or restoreState restores one; while true,
     * trackImpression and recordImpression return early and restoreState returns true.
     */
    private boolean impressionRecorded;
    /**
     * The bridge last attached by attachView, reset to null by detachView; the click, impression
     * and custom-click paths read it.
     */
    private NativeAdViewBridge currentAdView;
    /**
     * Set when an OMID session has been registered for the main web view; performClick forwards
     * user-interaction clicks to the web view only when this is true.
     */
    private boolean hasOmidVideoView = false;
    private final Executor executor;
    private final NativeAdDelegateImpl nativeAd;
    private final AdActionsHandler adActions;
    private final AdViewBinder viewBinder;
    private final AdConfigFlags configFlags;
    private final ServiceConfig listenerRegistry;
    private final LazyValue<NativeAdWrapper> nativeAdProvider;
    private final LazyValue<NativeAppInstallAd> adDelegateProvider;
    private final LazyValue<NativeAdWrapper2> adHolderProvider;
    private final LazyValue<IRemoteAdService> clickListenerProvider;
    private final LazyValue<OmidSessionAdapter> omidAdapterProvider;
    private final ConsentToggle eventHandler;
    private final AuthProvider authProvider;
    private final zzbbq versionInfo;
    private final Context context;
    private final ContentHolder2 responseContent;
    private final ErrorForwarder errorForwarder;
    /**
     * Maps each required asset name to whether it has been reported visible. attachView starts
     * every entry at false, and trackImpression waits while any entry is false.
     */
    private final Map<String, Boolean> assetVisibility;
    /**
     * Holds one ViewVisibilityWatcher for each tracked asset whose view was still alive at attach time.
     */
    private final List<ViewVisibilityWatcher> visibilityTrackers;
    private final SignalsRequestProvider adSettings;

    public NativeAdImpl(AdRequestComponents components,
                       Executor executor,
                       NativeAdDelegateImpl nativeAd,
                       AdActionsHandler adActions,
                       AdViewBinder viewBinder,
                       AdConfigFlags configFlags,
                       ServiceConfig listenerRegistry,
                       LazyValue<NativeAdWrapper> nativeAdProvider,
                       LazyValue<NativeAppInstallAd> adDelegateProvider,
                       LazyValue<NativeAdWrapper2> adHolderProvider,
                       LazyValue<IRemoteAdService> clickListenerProvider,
                       LazyValue<OmidSessionAdapter> omidAdapterProvider,
                       ConsentToggle eventHandler,
                       AuthProvider authProvider,
                       zzbbq versionInfo,
                       Context context,
                       ContentHolder2 responseContent,
                       ErrorForwarder errorForwarder,
                       SignalsRequestProvider adSettings) {
        // The superclass supplies adConfig, which is read here for the required-asset viewability
        // settings and the response id.
        super(components);
        this.executor = executor;
        this.nativeAd = nativeAd;
        this.adActions = adActions;
        this.viewBinder = viewBinder;
        this.configFlags = configFlags;
        this.listenerRegistry = listenerRegistry;
        this.nativeAdProvider = nativeAdProvider;
        this.adDelegateProvider = adDelegateProvider;
        this.adHolderProvider = adHolderProvider;
        this.clickListenerProvider = clickListenerProvider;
        this.omidAdapterProvider = omidAdapterProvider;
        this.eventHandler = eventHandler;
        this.authProvider = authProvider;
        this.versionInfo = versionInfo;
        this.context = context;
        this.responseContent = responseContent;
        this.errorForwarder = errorForwarder;
        // Both tracking collections start empty and are filled by attachView.
        this.assetVisibility = new HashMap<>();
        this.visibilityTrackers = new ArrayList<>();
        this.adSettings = adSettings;
    }

    private final void attachView(NativeAdViewBridge ic) {
        this.currentAdView = ic;
        this.viewBinder.bind(ic);
        // Views are registered with the handler before any tracking is set up; the bridge itself
        // fills the last two parameters.
        this.adActions.registerViews(ic.getNativeAdView(), ic.getAssetViewsForSignals(), ic.getAssetViews(), ic, ic);
        // Signal-based view tracking runs only when the flag is on and the auth provider returns a
        // generator.
        if (ConfigManager.getInstance().get(SignalKeyConstants.flagAssetViewRegistration).booleanValue()) {
            SignalCollector4 tracker = this.authProvider.getGenerator();
            if (tracker != null) {
                tracker.trackView(ic.getNativeAdView());
            }
        }
        if (ConfigManager.getInstance().get(SignalKeyConstants.flagClickTracking).booleanValue()) {
            NetworkClient config = this.adConfig;
            // Per-asset viewability is armed only when both the click-tracking flag and the
            // response's nativeRequiredAssetViewability are set; each key of
            // rtbNativeRequiredAssets becomes an entry marked not yet visible.
            if (config.nativeRequiredAssetViewability) {
                Iterator<String> keys = config.rtbNativeRequiredAssets.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // The view for each required asset name is looked up in the bridge's
                        // JS-facing asset map.
                        WeakReference<View> weakReference = (WeakReference) this.currentAdView.getAssetViewsForJs().get(next);
                        this.assetVisibility.put(next, false);
                        // An asset with no view, or whose view has already been collected, keeps
                        // its false entry and gets no watcher.
                        if (weakReference == null) {
                            continue;
                        } else {
                            View view = weakReference.get();
                            if (view != null) {
                                // Each watcher observes one live asset view and reports to an
                                // AssetVisibilityListener tagged with that asset's name.
                                ViewVisibilityWatcher flagHolder = new ViewVisibilityWatcher(this.context, view);
                                this.visibilityTrackers.add(flagHolder);
                                flagHolder.addListener(new AssetVisibilityListener(this, next));
                            }
                        }
                    }
                }
            }
        }
        if (ic.getTouchHelper() != null) {
            // The ConsentToggle instance added here is the same one detachView removes.
            ic.getTouchHelper().addListener(this.eventHandler);
        }
    }

    /**
     * Undoes attachView's view registration and touch listener, then clears currentAdView;
     * visibility watchers and assetVisibility entries are not touched here.
     */
    private final void detachView(NativeAdViewBridge ic) {
        this.adActions.unregisterViews(ic.getNativeAdView(), ic.getAssetViewsForJs());
        if (ic.getOverlayFrame() != null) {
            // The overlay frame is made non-clickable and emptied, so it stops consuming clicks
            // for the detached ad.
            ic.getOverlayFrame().setClickable(false);
            ic.getOverlayFrame().removeAllViews();
        }
        if (ic.getTouchHelper() != null) {
            ic.getTouchHelper().removeListener(this.eventHandler);
        }
        this.currentAdView = null;
    }

    public static boolean isViewVisible(View view) {
        // A view counts as visible only if it and all its ancestors are visible and some part of
        // it lies within the visible screen area.
        return view.isShown() && view.getGlobalVisibleRect(new Rect(), null);
    }

    public final boolean hasVideoContent() {
        return this.configFlags.isSecure();
    }

    @Override
    @AnyThread
    public final void onDestroy() {
        // notifyAdLoad is queued first. For every template id except 7, a second task built from
        // the action handler is queued. The base teardown then runs on the calling thread without
        // waiting for either task.
        this.executor.execute(this::notifyAdLoad);
        if (this.nativeAd.getAdType() != 7) {
            this.executor.execute(DelegatingRunnable.create(this.adActions));
        }
        super.onDestroy();
    }

    @Override
    public final synchronized void clearCallback() {
        // The handler reset and the ad destroy are queued on the executor, so they can finish
        // after super.clearCallback has returned.
        this.executor.execute(() -> {
            this.adActions.reset();
            this.nativeAd.destroy();
        });
        super.clearCallback();
    }

    public final boolean isFullScreen() {
        return this.configFlags.isVerbose();
    }

    /**
     * Opens a measurement session only when isSecure is set. The auxiliary web view is preferred
     * and passes null as the fifth argument; otherwise the main web view is used and passes
     * "javascript".
     */
    public final void initOmidSession(String str, boolean z) {
        if (this.configFlags.isSecure()) {
            AdWebView2 omidWebView = this.nativeAd.getAuxWebView();
            AdWebView2 webView = this.nativeAd.getWebView();
            // Nothing happens when neither web view exists.
            if (omidWebView != null || webView != null) {
                String str2;
                if (omidWebView != null) {
                    str2 = null;
                } else {
                    omidWebView = webView;
                    str2 = "javascript";
                }
                if (ServiceLocator.getRetryPolicy().isSupported(this.context)) {
                    // The version string joins versionInfo's Oooooo0 and Oooooo with a dot, so 12
                    // and 3 give "12.3".
                    int i = this.versionInfo.Oooooo0;
                    int i2 = this.versionInfo.Oooooo;
                    StringBuilder versionBuilder = new StringBuilder(23);
                    versionBuilder.append(i);
                    versionBuilder.append(".");
                    versionBuilder.append(i2);
                    String version = versionBuilder.toString();
                    ObjectWrapper omidSession;
                    if (ConfigManager.getInstance().get(SignalKeyConstants.flagOmidSession).booleanValue()) {
                        DisplayType displayType;
                        ImpressionType verificationParams;
                        // With a main web view, the session is typed VIDEO with JavaScript-defined
                        // impressions. Otherwise it is typed NATIVE_DISPLAY, with unspecified
                        // impressions for template 3 and one-pixel impressions for every other
                        // template.
                        if (webView != null) {
                            displayType = DisplayType.VIDEO;
                            verificationParams = ImpressionType.DEFINED_BY_JAVASCRIPT;
                        } else {
                            displayType = DisplayType.NATIVE_DISPLAY;
                            verificationParams = this.nativeAd.getAdType() == 3 ? ImpressionType.UNSPECIFIED : ImpressionType.ONE_PIXEL;
                        }
                        // Chosen: the response id as the session's last value (AdSessionHandler passes its request id there).
                        omidSession = ServiceLocator.getRetryPolicy().createExtendedAd(version, omidWebView.getWebView(), "", "javascript", str2, str, verificationParams, displayType, this.adConfig.responseId);
                    } else {
                        // Without flagOmidSession, the shorter creation call is used, which takes
                        // no impression or display type.
                        omidSession = ServiceLocator.getRetryPolicy().createInterstitialAd(version, omidWebView.getWebView(), "", "javascript", str2, str);
                    }
                    // A null session stops here, before anything is stored on the ad or the web
                    // view.
                    if (omidSession == null) {
                        Logger3.error("Failed to create omid session in InternalNativeAd");
                        return;
                    }
                    // The session is stored on both the ad and the chosen web view; it is
                    // registered as shown, and hasOmidVideoView is set, only when a main web view
                    // exists.
                    this.nativeAd.setMediaContentImage(omidSession);
                    omidWebView.setObjectWrapper(omidSession);
                    if (webView != null) {
                        View adView = webView.getView();
                        ServiceLocator.getRetryPolicy().onAdShown(omidSession, adView);
                        this.hasOmidVideoView = true;
                    }
                    // z marks a completed load: the session is told the ad loaded and, when
                    // flagOmidSdkLoaded is on, the web view receives an onSdkLoaded event.
                    if (z) {
                        ServiceLocator.getRetryPolicy().onAdLoaded(omidSession);
                        if (ConfigManager.getInstance().get(SignalKeyConstants.flagOmidSdkLoaded).booleanValue()) {
                            omidWebView.notifyMapEvent("onSdkLoaded", new ArrayMap<>());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached when the retry policy reports the context as unsupported.
                Logger3.error("Failed to initialize omid in InternalNativeAd");
            }
        }
    }

    public final void registerOmidView(View view) {
        ObjectWrapper omidSession = this.nativeAd.getMediaContentImage();
        AdWebView2 webView = this.nativeAd.getAuxWebView();
        // Registration needs isSecure, an existing session, the auxiliary web view and a non-null
        // view; if any is missing the call does nothing.
        if (!this.configFlags.isSecure() || omidSession == null || webView == null || view == null) {
            return;
        }
        ServiceLocator.getRetryPolicy().onAdShown(omidSession, view);
    }

    public final void unregisterOmidView(View view) {
        ObjectWrapper omidSession = this.nativeAd.getMediaContentImage();
        if (!this.configFlags.isSecure() || omidSession == null || view == null) {
            return;
        }
        ServiceLocator.getRetryPolicy().onAdImpression(omidSession, view);
    }

    public final synchronized void addListener(AdEventListener3 listener) {
        this.errorForwarder.setListener(listener);
    }

    public final synchronized void recordImpression() {
        // Once an impression has been recorded or restored, further calls do nothing.
        if (this.impressionRecorded) {
            return;
        }
        this.adActions.recordImpression();
    }

    /**
     * Hands the loaded ad to the listener registered for its native template id.
     */
    public final void notifyAdLoad() {
        try {
            // Template ids 1, 2, 3, 6 and 7 each use their own listener slot. Id 7 opens no OMID
            // session, and id 3 opens one only when the ad has a web view. A missing listener
            // makes the case a no-op, and any other id logs a warning.
            switch (this.nativeAd.getAdType()) {
                case 1:
                    if (this.listenerRegistry.getSlotOne() != null) {
                        this.initOmidSession("Google", true);
                        this.listenerRegistry.getSlotOne().onEvent(this.nativeAdProvider.get());
                    }
                    break;
                case 2:
                    if (this.listenerRegistry.getSlotTwo() != null) {
                        this.initOmidSession("Google", true);
                        this.listenerRegistry.getSlotTwo().onAppInstallAdLoaded(this.adDelegateProvider.get());
                    }
                    break;
                case 3:
                    // Custom template listeners are looked up by the ad's mediation adapter name,
                    // once for the check and again for the call.
                    if (this.listenerRegistry.getItem(this.nativeAd.getMediationAdapterName()) != null) {
                        if (this.nativeAd.getWebView() != null) {
                            this.initOmidSession("Google", true);
                        }
                        this.listenerRegistry.getItem(this.nativeAd.getMediationAdapterName()).onCustomTemplateAdLoaded(this.omidAdapterProvider.get());
                    }
                    break;
                case 6:
                    if (this.listenerRegistry.getSlotSix() != null) {
                        this.initOmidSession("Google", true);
                        this.listenerRegistry.getSlotSix().onUnifiedNativeAdLoaded(this.adHolderProvider.get());
                    }
                    break;
                case 7:
                    if (this.listenerRegistry.getLastInfo() != null) {
                        this.listenerRegistry.getLastInfo().onResult(this.clickListenerProvider.get());
                    }
                    break;
                default:
                    Logger3.warn("Wrong native template id!");
                    break;
            }
        } catch (RemoteException e) {
            Logger3.error("RemoteException when notifyAdLoad is called", e);
        }
    }

    public final synchronized void reportAction(String str) {
        this.adActions.reportAction(str);
    }

    public final synchronized boolean restoreState(Bundle bundle) {
        if (this.impressionRecorded) {
            return true;
        }
        // The handler's restore result becomes the recorded flag, so a false result leaves
        // impressions trackable.
        this.impressionRecorded = this.adActions.restore(bundle);
        return this.impressionRecorded;
    }

    public final synchronized void saveState(Bundle bundle) {
        this.adActions.save(bundle);
    }

    public final synchronized void updateState(Bundle bundle) {
        this.adActions.update(bundle);
    }

    public final synchronized void unbindAdView(NativeAdViewBridge ic) {
        // With flagOverlayRefresh on, the detach is posted to the main handler and runs later
        // without holding this instance's lock, so the bridge stays current until then.
        if (ConfigManager.getInstance().get(SignalKeyConstants.flagOverlayRefresh).booleanValue()) {
            AdUtils.mainHandler.post(() -> detachView(ic));
            return;
        }
        detachView(ic);
    }

    public final synchronized void bindAdView(NativeAdViewBridge ic) {
        // As in unbindAdView, attaching can be deferred to the main thread, and until it runs
        // currentAdView still refers to the previous bridge.
        if (ConfigManager.getInstance().get(SignalKeyConstants.flagOverlayRefresh).booleanValue()) {
            AdUtils.mainHandler.post(() -> attachView(ic));
            return;
        }
        attachView(ic);
    }

    public final synchronized void performClick(View view, View view1, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z) {
        // The binder sees the click before click tracking is registered. The OMID interaction
        // event is sent only when a video session was registered, flagUserInteraction is on and a
        // web view exists.
        this.viewBinder.onClick(this.currentAdView);
        this.adActions.registerClickTracking(view, view1, map, map2, z);
        if (this.hasOmidVideoView && ConfigManager.getInstance().get(SignalKeyConstants.flagUserInteraction).booleanValue() && this.nativeAd.getWebView() != null) {
            this.nativeAd.getWebView().notifyMapEvent("onSdkAdUserInteractionClick", new ArrayMap<>());
        }
    }

    public final synchronized void reportTouch(View view, MotionEvent motionEvent, View view1) {
        this.adActions.handleTouch(view, motionEvent, view1);
    }

    public final synchronized void setAdEventListener(ICustomTemplateEventListener listener) {
        this.adActions.setAdEventListener(listener);
    }

    public final synchronized void trackImpression(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z) {
        if (this.impressionRecorded) {
            return;
        }
        // Wait until every tracked asset view has been reported visible
        if (ConfigManager.getInstance().get(SignalKeyConstants.flagClickTracking).booleanValue() && this.adConfig.nativeRequiredAssetViewability) {
            // An empty map, as when no required assets were listed or the feature is off at attach
            // time, passes this check at once.
            for (String str : this.assetVisibility.keySet()) {
                if (!this.assetVisibility.get(str)) {
                    return;
                }
            }
        }
        // z forces the impression regardless of visibility: the binder and handler are notified,
        // and the flag is set so later calls return early.
        if (z) {
            this.viewBinder.onImpression(this.currentAdView);
            this.adActions.startTracking(view, map, map2);
            this.impressionRecorded = true;
            return;
        }
        // Otherwise, with flagViewVisibility on, the first asset view that is non-null and visible
        // triggers the impression. For example, with three assets of which only the second is on
        // screen, recording happens on the second iteration; if none is visible, nothing is
        // recorded and a later call tries again.
        if (ConfigManager.getInstance().get(SignalKeyConstants.flagViewVisibility).booleanValue() && map != null) {
            Iterator<Map.Entry<String, WeakReference<View>>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                View assetView = iterator.next().getValue().get();
                if (assetView != null && isViewVisible(assetView)) {
                    this.viewBinder.onImpression(this.currentAdView);
                    this.adActions.startTracking(view, map, map2);
                    this.impressionRecorded = true;
                    return;
                }
            }
        }
    }

    public final synchronized JSONObject collectClickData(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2) {
        return this.adActions.collectClickData(view, map, map2);
    }

    public final synchronized void releaseView(View view) {
        this.adActions.releaseView(view);
    }

    public final synchronized void clearTracking() {
        this.adActions.clearTracking();
    }

    public final synchronized void setVideoController(@Nullable MuteThisAdReason holder) {
        this.adActions.setVideoController(holder);
    }

    public final synchronized void release() {
        this.adActions.release();
    }

    public final synchronized void setDelegate(MuteThisAdListener task) {
        this.adActions.setDelegate(task);
    }

    public final synchronized void recordCustomClick() {
        NativeAdViewBridge ic = this.currentAdView;
        // Without an attached view there are no asset maps to pass on, so only an info message is
        // logged.
        if (ic == null) {
            Logger3.info("Ad should be associated with an ad view before calling recordCustomClickGesture()");
            return;
        }
        // z is computed under this lock, and the queued task uses the bridge captured here.
        boolean z = ic instanceof ImageAdViewBridge;
        // The recording runs on the executor, with the ImageAdViewBridge check passed as the
        // handler's last argument.
        this.executor.execute(() -> {
            this.adActions.recordCustomClick(ic.getNativeAdView(), ic.getAssetViewsForJs(), ic.getAssetViewsForSignals(), z);
        });
    }

    public final synchronized boolean hasBeenTracked() {
        return this.adActions.hasBeenTracked();
    }

    /**
     * Returns the live visibility map held by the instance, not a snapshot.
     */
    public static Map getClickedViews(NativeAdImpl adImpl) {
        return adImpl.assetVisibility;
    }

    public static NativeAdViewBridge getCurrentAd(NativeAdImpl adImpl) {
        return adImpl.currentAdView;
    }

    public final ContentHolder2 getTemplateHolder() {
        return this.responseContent;
    }
}
