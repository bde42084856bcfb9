/*
 * Manages one banner ad slot: it loads ad requests through a BannerAdLoader, holds the ad that
 * loaded, and forwards pause, resume, destroy, sizing and listener calls to that ad, to the loader
 * or to the shared request config. The constructor takes its request config from the loader and
 * registers itself with the loader, so size and option changes made here are visible to the
 * loader. loadAd writes the stored size and then runs the shared load path, which release also
 * uses to refresh a visible banner. Many members must run on the main thread and lock the manager,
 * and many other interface methods are empty.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.Collections;

import javax.annotation.concurrent.GuardedBy;

public final class BannerAdManager2 extends AdManagerBase implements Releasable2 {

    /**
     * Null until an ad is stored through setLoadedAd; the methods that use it check for null first
     * and then do nothing or return null or the configured value.
     */
    @Nullable
    @GuardedBy("this")
    private AdViewContainer loadedAd;

    private final Context context;

    private final String adUnitId;

    private final AppEventRelay adListenerHolder;

    /**
     * The loader's request helper, shared with the loader; it carries the size, the
     * manual-impression flag and the request that release reloads through getAdListener.
     */
    @GuardedBy("this")
    private final AdRequestBuilder9 adConfig;

    /**
     * Static accessors give outside code direct access to loadedAd; setLoadedAd returns the ad it
     * stored so the caller can keep using it.
     */
    public static AdViewContainer getLoadedAd(BannerAdManager2 manager) {
        return manager.loadedAd;
    }

    public static AdViewContainer setLoadedAd(BannerAdManager2 manager, AdViewContainer ad) {
        manager.loadedAd = ad;
        return ad;
    }

    /** Puts the loaded ad's view in the banner's frame (getAdFrame), in place of the one before. */
    public static void showAd(BannerAdManager2 manager, AdViewContainer ad) {
        // The view is detached from any current parent first, because an Android View can have
        // only one parent and addView throws if it already has one.
        View view = ad.getAdView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup frame = manager.adLoader.getAdContainerView();
        // Clearing the frame first makes the new view replace whatever the frame showed before.
        frame.removeAllViews();
        frame.addView(view, ServiceLocator.getPlatformSupport().createLayoutParams());
    }

    /**
     * The size last set through the constructor or setAdSize; loadAd applies it, and applyAdSize
     * reads its manual-impression field even when it is given a different size.
     */
    private zzyx adSize;

    private final BannerAdLoader adLoader;

    public BannerAdManager2(Context context, zzyx adSize, String adUnitId, BannerAdLoader adLoader, AppEventRelay adListenerHolder) {
        this.context = context;
        this.adLoader = adLoader;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adListenerHolder = adListenerHolder;
        // The config comes from the loader, so both objects share it; the manager registers itself
        // with the loader only after every field is set.
        this.adConfig = adLoader.getAdRequestHelper();
        adLoader.setVideoOptions(this);
    }

    private final synchronized boolean loadAdInternal(zzys adRequest) throws RemoteException {

        // Both loadAd and the refresh in release reach this check, so each of them must run on the
        // main thread.
        Preconditions3.checkMainThread("loadAd must be called on the main UI thread.");

        ServiceLocator.getConfigReader();

        // If AdUtil reports the integration metadata and the request's o0OOO0o is null, the load
        // is refused: the relay, if present, gets an error built with code 4, and false is
        // returned without calling the loader.
        if (AdUtil.hasIntegrationManagerMetadata(context) && adRequest.o0OOO0o == null) {
            Logger3.warn("Failed to load the ad because app ID is missing.");

            AppEventRelay eventRelay = adListenerHolder;
            if (eventRelay != null) {
                eventRelay.dispatchEvent(AdErrorFactory.createError(4, null, null));
            }

            return false;
        }

        // Records the request's o0OoOo0 value for this context, then passes the request, the unit
        // id and a SessionListener2 bound to this manager to the loader and returns the loader's
        // boolean result.
        AdEventRecorder.record(context, adRequest.o0OoOo0);

        return adLoader.loadAd(
                adRequest,
                adUnitId,
                null,
                new SessionListener2(this)
        );
    }

    /**
     * Writes the given size to the config, but the manual-impression flag always comes from the
     * stored adSize field, not from size; in release the two can differ.
     */
    private final synchronized void applyAdSize(zzyx size) {
        this.adConfig.setAdSize(size);
        this.adConfig.setManualImpressions(this.adSize.o00oO0o);
    }

    /**
     * Null when no ad is loaded or the ad has no event sink. Otherwise returns the sink's
     * response id.
     */
    @Override
    public final synchronized String getResponseId() {
        AdRequestContext ad = this.loadedAd;
        if (ad != null && ad.getEventSink() != null) {
            return this.loadedAd.getEventSink().getResponseId();
        }
        return null;
    }

    @Override
    public final ObjectWrapper getAdFrame() {

        // Checks the thread, then wraps the loader's container view; unlike the getters that read
        // loadedAd, it takes no lock.
        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");

        return ObjectWrapperImpl.wrap(adLoader.getAdContainerView());
    }

    @Override
    public final synchronized void pause() {

        Preconditions3.checkMainThread("pause must be called on the main UI thread.");

        AdRequestContext ad = this.loadedAd;
        if (ad != null) {
            // Forwards to the loaded ad's renderer with a null argument; with no ad loaded the
            // call does nothing.
            ad.getRenderer().dispatchEventOne(null);
            return;
        }
    }

    @Override
    public final synchronized void showAd() {

        Preconditions3.checkMainThread("recordManualImpression must be called on the main UI thread.");

        AdViewContainer ad = this.loadedAd;
        if (ad != null) {
            // Calls onDetach on the loaded ad; with no ad loaded nothing happens.
            ad.onDetach();
            return;
        }
    }

    @Override
    public final synchronized zzyx getAdSize() {

        Preconditions3.checkMainThread("getAdSize must be called on the main UI thread.");

        AdViewContainer ad = this.loadedAd;
        if (ad != null) {
            // With an ad loaded, the size is rebuilt from that ad's primary card, passed as a
            // one-element list; otherwise the size last written to the config is returned.
            return AdSizes.buildAdSizes(context,
                    Collections.singletonList(ad.getPrimaryCard()));
        }

        return adConfig.getAdSize();
    }

    @Override
    public final synchronized ResponseInfo getResponseInfo() {

        SignalKeys<Boolean> enabledFlag = SignalKeyConstants.enabledFlag;

        // The result is null unless the enabledFlag setting is on, even when an ad is loaded.
        if (!ConfigManager.getInstance().get(enabledFlag)) {
            return null;
        }

        AdRequestContext ad = this.loadedAd;
        if (ad == null) return null;

        // Returns the loaded ad's event sink itself, which may be null.
        return ad.getEventSink();
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        AdRequestContext ad = this.loadedAd;

        // The same null rules as getResponseId apply: a missing ad or a missing sink gives null.
        if (ad != null && ad.getEventSink() != null) {
            return this.loadedAd.getEventSink().getMediationAdapterClassName();
        }

        return null;
    }

    @Override
    public final synchronized boolean isLoading() {
        // Returns the loader's isReady result; no state of this manager is read.
        return adLoader.isReady();
    }

    @Override
    public final AdLoadFailureCallback getAdListener() {
        // Listeners live in the relay, not in this manager, so the getters and setters go through
        // it.
        return adListenerHolder.getAdListener();
    }

    @Override
    public final synchronized VideoController getVideoController() {

        Preconditions3.checkMainThread("getVideoController must be called from the main thread.");

        AdViewContainer ad = this.loadedAd;
        if (ad != null) {
            return ad.getAdSize();
        }

        return null;
    }

    @Override
    public final AdMetadata getAppEventListener() {
        return adListenerHolder.getAppEventListener();
    }

    @Override
    public final void setAdClickListener(AdServiceCallback2 listener) {

        Preconditions3.checkMainThread("setAdListener must be called on the main UI thread.");

        // The click listener is handed to the loader's setAppEventListener and is not kept here.
        adLoader.setAppEventListener(listener);
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean z) {

        Preconditions3.checkMainThread("setManualImpressionsEnabled must be called from the main thread.");

        adConfig.setHasViewOptions(z);
    }

    @Override
    public final synchronized void setAdMetadataListener(ConnectingClient provider) {

        Preconditions3.checkMainThread("setCorrelationIdProvider must be called on the main UI thread");

        adConfig.setListener(provider);
    }

    @Override
    public final void setAppEventListener(AdMetadata listener) {

        Preconditions3.checkMainThread("setAppEventListener must be called on the main UI thread.");

        adListenerHolder.setAppEventListener(listener);
    }

    @Override
    public final synchronized void setMediationInfo(zzady options) {

        Preconditions3.checkMainThread("setVideoOptions must be called on the main UI thread.");

        this.adConfig.setRequestOptions(options);
    }

    @Override
    public final synchronized boolean loadAd(zzys adRequest) throws RemoteException {
        // The stored size is written to the config before loading, so each request made here uses
        // the size last given to setAdSize or to the constructor; the nested synchronized calls
        // reuse the same lock.
        this.applyAdSize(adSize);
        return this.loadAdInternal(adRequest);
    }

    @Override
    public final synchronized void setCustomRenderedAdCallback(CustomRenderedAdCallback listener) {

        Preconditions3.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");

        adLoader.setOverlayListener(listener);
    }

    @Override
    public final synchronized void setAdSize(zzyx size) {
        // The config and the stored field are both updated so that the next load and applyAdSize
        // agree; an ad that is already loaded is rebound to the container at the new size right
        // away.
        Preconditions3.checkMainThread("setAdSize must be called on the main UI thread.");
        this.adConfig.setAdSize(size);
        this.adSize = size;
        AdViewContainer ad = this.loadedAd;
        if (ad != null) {
            ad.bindAdView(adLoader.getAdContainerView(), size);
            return;
        }
    }

    /**
     * Only checks the thread; the listener is not kept.
     */
    // Chosen pairing (empty slots): InitializationListener -> AdClickCallback; ClientFailureTask has no method here.
    @Override
    public final void setAdRequestCallback(ClientFailureTask callback) {
    }

    @Override
    public final void setAdClickCallback(AdClickCallback listener) {
        // Only the thread check runs; the callback is dropped.
        Preconditions3.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
    }

    @Override
    public final void setAdListener(AdLoadFailureCallback listener) {
        Preconditions3.checkMainThread("setAdListener must be called on the main UI thread.");
        // The listener is stored in the relay, which also receives the error that is dispatched
        // when a load is refused.
        adListenerHolder.setAdListener(listener);
    }

    @Override
    public final void setRewardListener(AdEventListener3 listener) {
        Preconditions3.checkMainThread("setPaidEventListener must be called on the main UI thread.");
        // The listener goes into the relay's error-listener slot.
        adListenerHolder.setErrorListener(listener);
    }

    @Override
    public final synchronized void release() {
        // A visible banner is refreshed by loading again; otherwise the loader's render timeout is
        // started instead.
        if (this.adLoader.isAdVisible()) {
            // Reloads the stored request, sized to the loaded ad when so configured.
            zzyx currentSize = this.adConfig.getAdSize();
            AdViewContainer ad = this.loadedAd;

            // The size is built from the loaded ad's secondary card only when an ad is loaded,
            // that ad has a secondary card and the config's manual-impression flag is set;
            // otherwise the configured size is reused.
            if (ad != null && ad.getSecondaryCard() != null && this.adConfig.isManualImpressions()) {
                currentSize = AdSizes.buildAdSizes(this.context, Collections.singletonList(this.loadedAd.getSecondaryCard()));
            }

            this.applyAdSize(currentSize);

            // A RemoteException from the reload is logged and not rethrown, so release never
            // passes it on.
            try {
                loadAdInternal(adConfig.getAdListener());
            } catch (RemoteException e) {
                Logger3.error("Failed to refresh the banner ad.");
            }
        } else {
            adLoader.startRenderTimeout();
        }
    }

    /**
     * Empty overrides such as this one ignore their arguments and do nothing.
     */
    @Override
    public final void show() {
    }

    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final void setAdOptions(zzzd settings) {
    }

    @Override
    public final void setCorrelator(AdEventListener listener) {
    }

    @Override
    public final boolean isReady() {
        // Always false, whatever the load state; isLoading is the method that consults the loader.
        return false;
    }

    @Override
    public final void loadAd(RemoteInterface info, String value) {
    }

    @Override
    public final void setAdFrame(ObjectWrapper listener) {
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    @Override
    public final void setVideoOptions(IAdBinder listener) {
    }

    @Override
    public final void setImmersiveMode(boolean immersive) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setAdRequestListener(SignalCallbacks listener) {
    }

    @Override
    public final void loadAdWithCallback(zzys adRequest, consentSetProvider provider) {
    }

    @Override
    public final synchronized void destroy() {

        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");

        // Clears the loaded ad's callback but leaves the ad in loadedAd; with no ad loaded it does
        // nothing.
        AdRequestContext ad = this.loadedAd;
        if (ad != null) {
            ad.clearCallback();
            return;
        }
    }

    @Override
    public final void setAdUnitId(String data) {
    }

    @Override
    public final synchronized void resume() {

        Preconditions3.checkMainThread("resume must be called on the main UI thread.");

        AdRequestContext ad = this.loadedAd;

        if (ad != null) {
            // Mirrors pause but calls the renderer's second event method, also with a null
            // argument.
            ad.getRenderer().dispatchEventTwo(null);
            return;
        }
    }

    @Override
    public final Bundle getExtras() {

        Preconditions3.checkMainThread("getAdMetadata must be called on the main UI thread.");

        // Returns a new empty Bundle on each call; nothing is stored.
        return new Bundle();
    }

    @Override
    public final void setNativeAdOptions(zzacn options) {
    }
}
