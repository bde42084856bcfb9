/*
 * Rewarded ad controller. Loads go through RewardedAdLoader, and the static setRewardedAd accessor
 * stores the resulting RewardedAd. That ad then backs showing, the reward item, extras, readiness
 * and response info. Listener setters route each callback type into the shared AdEventDispatcher.
 * Most public calls check first that they are on the main thread, and the load, show, immersive
 * and parameter calls are synchronized on the instance.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzys;

import javax.annotation.concurrent.GuardedBy;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class RewardedAdImpl extends AdapterCreatorHelper {
    private final String adUnitId;
    private final RewardedAdLoader adLoader;
    private final AdEventDispatcher callbacks;
    private final ClientInfo adMetadata;
    /**
     * Assigned only through setRewardedAd. While it is null, show reports error 9 and the getters
     * return null or an empty Bundle.
     */
    @Nullable
    @GuardedBy("this")
    private RewardedAd rewardedAd;
    private final Context appContext;
    @GuardedBy("this")
    private boolean immersiveMode;

    public RewardedAdImpl(@Nullable String str, RewardedAdLoader loader, Context context, AdEventDispatcher eventDispatcher, ClientInfo metadata) {
        this.adUnitId = str;
        this.adLoader = loader;
        this.callbacks = eventDispatcher;
        this.adMetadata = metadata;
        this.appContext = context;
        // Immersive mode starts from the REWARDED_IMMERSIVE_MODE config flag at construction; only
        // setImmersive changes it afterwards.
        SignalKeys<Boolean> key = SignalKeyConstants.REWARDED_IMMERSIVE_MODE;
        this.immersiveMode = ConfigManager.getInstance().get(key).booleanValue();
    }

    /**
     * Shared by loadAd (request type 2) and loadAdDirect (type 3). It registers the callback,
     * checks the app id, and starts a load only when no ad is held.
     */
    private final synchronized void loadAdInternal(zzys request, RewardedAdCallback callback, int i) throws RemoteException {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");
        this.callbacks.setVideoListener(callback);

        ServiceLocator.getConfigReader();
        // If AdUtil finds integration manager metadata for the app context but the request's
        // o0OOO0o field is null, error code 4 is dispatched and no load starts.
        if (AdUtil.hasIntegrationManagerMetadata(this.appContext) && request.o0OOO0o == null) {
            Logger3.error("Failed to load the ad because app ID is missing.");
            this.callbacks.dispatchEvent(AdErrorFactory.createError(4, null, null));
            return;
        }

        // When an ad is already held the call does nothing more. The callback is still registered
        // above, but nothing loads and nothing is reported.
        if (this.rewardedAd != null) {
            return;
        }

        ContextErrorHolder errorHolder = new ContextErrorHolder(null);
        // The request type is set before loadAd so that this load uses it; the RewardedListener
        // receives this instance.
        this.adLoader.setRequestType(i);
        this.adLoader.loadAd(request, this.adUnitId, errorHolder, new RewardedListener(this));
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        SignalKeys<Boolean> key = SignalKeyConstants.RESPONSE_INFO_ENABLED;
        // Returns null while RESPONSE_INFO_ENABLED is off, even if an ad is held.
        if (!ConfigManager.getInstance().get(key).booleanValue()) {
            return null;
        }

        AdRequestContext ad = this.rewardedAd;
        if (ad != null) {
            return ad.getEventSink();
        }

        return null;
    }

    @Override
    @Nullable
    public final RewardItem getRewardItem() {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");

        RewardedAd ad = this.rewardedAd;
        if (ad != null) {
            return ad.getRewardItem();
        }

        return null;
    }

    @Override
    public final synchronized void setContext(ObjectWrapper wrapper) throws RemoteException {
        // Shows with the stored immersive mode, so setImmersive must come first to change it.
        show(wrapper, this.immersiveMode);
    }

    @Override
    public final synchronized void setImmersive(boolean z) {
        Preconditions3.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        this.immersiveMode = z;
    }

    @Override
    public final synchronized void setParameters(zzaxz zzaxz) {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");
        ClientInfo info = this.adMetadata;
        // Copies the user id and custom data from the zzaxz fields into the shared ClientInfo
        // instance.
        info.userId = zzaxz.OooooOo;
        info.customData = zzaxz.Oooooo0;
    }

    @Override
    public final void setAdEventListener(AdEventListener3 adEventListener3) {
        Preconditions3.checkMainThread("setOnPaidEventListener must be called on the main UI thread.");
        this.callbacks.setCueListener(adEventListener3);
    }

    @Override
    public final synchronized void loadAd(zzys request, RewardedAdCallback callback) throws RemoteException {
        loadAdInternal(request, callback, 2);
    }

    @Override
    public final synchronized void loadAdDirect(zzys request, RewardedAdCallback callback) throws RemoteException {
        loadAdInternal(request, callback, 3);
    }

    @Override
    public final synchronized void show(ObjectWrapper wrapper, boolean immersiveMode) throws RemoteException {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");
        if (this.rewardedAd == null) {
            Logger3.warn("Rewarded can not be shown before loaded");
            // Showing before an ad is held fails through onAdFailedToShow with error code 9
            // instead of throwing.
            this.callbacks.onAdFailedToShow(AdErrorFactory.createError(9, null, null));
            return;
        }

        // The wrapper must unwrap to an Activity; anything else makes the cast throw
        // ClassCastException.
        Activity activity = (Activity) ObjectWrapperImpl.unwrap(wrapper);
        this.rewardedAd.show(immersiveMode, activity);
    }

    @Override
    public final void setAdListener(AdEventListener5 adEventListener5) {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");
        this.callbacks.setBannerListener(adEventListener5);
    }

    @Override
    public final void setAdMetadataListener(AdMetadataChangedListener fullScreenContentCallback) {
        // A null callback clears the dispatcher's listener; otherwise the callback is wrapped in a
        // RemoteCallTask2 bound to this instance.
        if (fullScreenContentCallback == null) {
            this.callbacks.setAdListener(null);
            return;
        }
        this.callbacks.setAdListener(new RemoteCallTask2(this, fullScreenContentCallback));
    }

    @Override
    public final void setSkuListener(RewardedSkuListenerProxy rewardedSkuListenerProxy) {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");
        this.callbacks.setAppEventListener(rewardedSkuListenerProxy);
    }

    @Override
    public final Bundle getExtras() {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");
        RewardedAd ad = this.rewardedAd;
        // Returns an empty Bundle rather than null when no ad is held.
        return ad != null ? ad.getAdMetadata() : new Bundle();
    }

    @Override
    public final boolean isReady() {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.");
        RewardedAd ad = this.rewardedAd;
        // Ready means an ad is held and has not been consumed yet.
        return ad != null && !ad.isConsumed();
    }

    @Override
    public final synchronized String getAdUnitId() throws RemoteException {
        AdRequestContext ad = this.rewardedAd;
        // Returns null when no ad is held or the held ad has no event sink.
        if (ad == null || ad.getEventSink() == null) {
            return null;
        }
        return this.rewardedAd.getEventSink().getMediationAdapterClassName();
    }

    public static RewardedAd getRewardedAd(RewardedAdImpl rewardedAdImpl) {
        return rewardedAdImpl.rewardedAd;
    }

    /**
     * Stores the given ad as this instance's rewardedAd and returns that same ad.
     */
    public static RewardedAd setRewardedAd(RewardedAdImpl rewardedAd, RewardedAd loadedAd) {
        rewardedAd.rewardedAd = loadedAd;
        return loadedAd;
    }
}
