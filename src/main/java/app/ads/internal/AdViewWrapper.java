/*
 * Wraps an already rendered AdViewContainer and exposes it through the AdManagerBase interface.
 * The constructor places the container's view in a new FrameLayout whose minimum width and height
 * come from getAdSize, and getAdFrame hands out that frame. Lifecycle calls and size changes go to
 * the container or its renderer. Response data comes from the container's event sink, and the unit
 * id and app event settings come from the AdAdapter. Loading and most setters are unsupported:
 * they only log a warning or do nothing.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.Collections;

public final class AdViewWrapper extends AdManagerBase {
    /**
     * Nullable. Returned unchanged by getAdListener; setAdListener only logs and never replaces
     * it.
     */
    private final AdLoadFailureCallback adListener;
    private final AdViewContainer renderedAd;
    /**
     * Built once in the constructor. setAdSize rebinds the ad view into this frame, and getAdFrame
     * exposes it.
     */
    private final ViewGroup container;
    private final Context context;
    /**
     * Source of the ad unit id, the extraConfig app event relay, and the viewOptions returned by
     * getAppEventListener.
     */
    private final AdAdapter adData;

    public AdViewWrapper(Context context, @Nullable AdLoadFailureCallback listener, AdAdapter adData, AdViewContainer container) {
        this.context = context;
        this.adListener = listener;
        this.adData = adData;
        this.renderedAd = container;
        ViewGroup viewGroup = new FrameLayout(context);
        viewGroup.removeAllViews();
        viewGroup.addView(container.getAdView(), ServiceLocator.getPlatformSupport().createLayoutParams());
        // getAdSize runs twice here, and each call rebuilds the size from the container's primary
        // card. Because getAdSize asserts the main thread, this constructor must also run on the
        // UI thread.
        viewGroup.setMinimumHeight(getAdSize().Oooooo);
        viewGroup.setMinimumWidth(getAdSize().o0OoOo0);
        this.container = viewGroup;
    }

    @Override
    public final void setAdOptions(zzzd zzzdVar) throws RemoteException {
    }

    @Override
    public final void setAdUnitId(String str) throws RemoteException {
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        // setAdUnitId leaves this value untouched, so the id always comes from the AdAdapter.
        return adData.adUnitId;
    }

    @Override
    public final boolean isLoading() throws RemoteException {
        // Reports false unconditionally, because this wrapper never starts a load.
        return false;
    }

    @Override
    public final boolean loadAd(zzys request) throws RemoteException {
        Logger3.warn("loadAd is not supported for an Ad Manager AdView returned from AdLoader.");
        return false;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        // Returns null when the container has no event sink. Otherwise the class name is taken
        // from that sink.
        if (this.renderedAd.getEventSink() != null) {
            return this.renderedAd.getEventSink().getMediationAdapterClassName();
        }
        return null;
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) throws RemoteException {
        Logger3.warn("setManualImpressionsEnabled is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final void pause() throws RemoteException {
        // Pause is forwarded as onDetach on the rendered container.
        this.renderedAd.onDetach();
    }

    @Override
    public final void setAdSize(zzyx size) throws RemoteException {
        // Must be called on the main thread. The new size is applied by binding the ad view into
        // this wrapper's frame again.
        Preconditions3.checkMainThread("setAdSize must be called on the main UI thread.");
        AdViewContainer adViewContainer = this.renderedAd;
        if (adViewContainer != null) {
            adViewContainer.bindAdView(this.container, size);
        }
    }

    @Override
    public final void setAppEventListener(AdMetadata appEventListener) throws RemoteException {
        // The listener reaches the ad only through the adapter's extraConfig relay. When no relay
        // exists, the listener is dropped silently.
        AppEventRelay appEventRelay = adData.extraConfig;
        if (appEventRelay != null) {
            appEventRelay.setAppEventListener(appEventListener);
        }
    }

    @Override
    public final void setUserId(String str) throws RemoteException {
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) throws RemoteException {
    }

    @Override
    public final void setCorrelator(AdEventListener provider) throws RemoteException {
        Logger3.warn("setCorrelationIdProvider is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final boolean isReady() throws RemoteException {
        return false;
    }

    @Override
    public final String getResponseId() throws RemoteException {
        // Same null rule as getMediationAdapterClassName: no event sink means no response id.
        if (this.renderedAd.getEventSink() != null) {
            return this.renderedAd.getEventSink().getResponseId();
        }
        return null;
    }

    @Override
    public final void setCustomRenderedAdCallback(CustomRenderedAdCallback listener) throws RemoteException {
        Logger3.warn("setOnCustomRenderedAdLoadedListener is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final void setAdMetadataListener(ConnectingClient adMetadataListener) throws RemoteException {
        Logger3.warn("setAdMetadataListener is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final void loadAd(RemoteInterface remoteInterface, String str) throws RemoteException {
    }

    @Override
    public final zzyx getAdSize() {
        // Computes the size on every call from the primary card alone, wrapped in a one-element
        // list for AdSizes.buildAdSizes. Main-thread only, which also applies to the constructor.
        Preconditions3.checkMainThread("getAdSize must be called on the main UI thread.");
        return AdSizes.buildAdSizes(this.context, Collections.singletonList(this.renderedAd.getPrimaryCard()));
    }

    @Override
    public final void setMediationInfo(zzady videoOptions) throws RemoteException {
        Logger3.warn("setVideoOptions is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final AdMetadata getAppEventListener() throws RemoteException {
        return adData.viewOptions;
    }

    @Override
    public final void setAdListener(AdLoadFailureCallback listener) throws RemoteException {
        Logger3.warn("setAdListener is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final void setRewardListener(AdEventListener3 paidEventListener) {
        Logger3.warn("setOnPaidEventListener is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final void destroy() throws RemoteException {
        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
        // Destroy leaves the container itself in place and sends the renderer's third event with a
        // null argument. destroyInternal is the method that calls the container's onDestroy.
        this.renderedAd.getRenderer().dispatchEventThree(null);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        // The value from the container's getAdSize is what this wrapper returns as its video
        // controller.
        return this.renderedAd.getAdSize();
    }

    @Override
    public final AdLoadFailureCallback getAdListener() throws RemoteException {
        return this.adListener;
    }

    public final void destroyInternal() throws RemoteException {
        // Both destroy variants require the main thread. This one tears down the container
        // directly instead of signalling its renderer.
        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
        this.renderedAd.onDestroy();
    }

    @Override
    public final void setAdClickListener(AdServiceCallback2 listener) throws RemoteException {
        Logger3.warn("setAdClickListener is not supported in Ad Manager AdView returned by AdLoader.");
    }

    @Override
    public final void setNativeAdOptions(zzacn zzacnVar) throws RemoteException {
    }

    @Override
    public final void showAd() throws RemoteException {
    }

    /** A banner view shows in its layout: nothing to do, as BannerAdManager.show. */
    @Override
    public final void show() throws RemoteException {
    }

    @Override
    public final void setImmersiveMode(boolean z) throws RemoteException {
    }

    @Override
    public final void setAdFrame(ObjectWrapper wrapper) {
    }

    @Override
    // Chosen pairing of the three ignored setters with the manager's three remaining setter slots.
    public final void setVideoOptions(IAdBinder videoOptions) throws RemoteException {
    }

    @Override
    public final void setAdRequestCallback(ClientFailureTask adRequestCallback) throws RemoteException {
    }

    @Override
    // Chosen: AdManager's resume slot (BannerAdManager2.resume sends the same onResume to the ad's listeners).
    public final void resume() throws RemoteException {
        // Sends the renderer's second event with a null argument and must run on the main thread.
        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
        this.renderedAd.getRenderer().dispatchEventTwo(null);
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Logger3.warn("getAdMetadata is not supported in Ad Manager AdView returned by AdLoader.");
        // Metadata is unsupported, so callers receive a new empty Bundle instead of null.
        return new Bundle();
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        // The event sink itself serves as the ResponseInfo and may be null, as the checks in
        // getResponseId show.
        return this.renderedAd.getEventSink();
    }

    @Override
    public final void setAdClickCallback(AdClickCallback adClickCallback) {
    }

    @Override
    public final void setAdRequestListener(SignalCallbacks signalCallbacks) throws RemoteException {
    }

    @Override
    public final ObjectWrapper getAdFrame() throws RemoteException {
        // Exposes the frame built in the constructor rather than the bare ad view, so the minimum
        // sizes set there travel with it.
        return ObjectWrapperImpl.wrap(this.container);
    }

    @Override
    public final void loadAdWithCallback(zzys request, consentSetProvider loadCallback) {
    }
}
