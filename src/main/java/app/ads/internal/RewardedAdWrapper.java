/*
 * Wraps at most one RewardedAd and exposes load, show, lifecycle and listener operations on it.
 * Most public methods first assert they run on the main thread, and most methods that touch the ad
 * field are synchronized on the instance. loadAd clears the current ad and starts a new load
 * through RewardedAdLoader, with a LoadListener bound to this wrapper. The static setAd and getAd
 * methods let other package code store and read the ad. Listeners go to the shared
 * AdEventDispatcher, and user id and custom data go to the shared ClientInfo.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzys;

import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdWrapper extends RewardedAdBase {
    private final RewardedAdLoader loader;
    private final AdEventDispatcher rewardedListeners;
    private final ClientInfo userInfo;
    /**
     * Null before any ad is stored, and reset to null whenever loadAd starts a load.
     */
    @GuardedBy("this")
    @Nullable
    private RewardedAd ad;
    /**
     * Passed as the first argument of show() each time an ad is shown; starts as false.
     */
    @GuardedBy("this")
    private boolean immersiveMode = false;

    public RewardedAdWrapper(RewardedAdLoader loader, AdEventDispatcher rewardedListeners, ClientInfo userInfo) {
        this.loader = loader;
        this.rewardedListeners = rewardedListeners;
        this.userInfo = userInfo;
    }

    /**
     * Loaded means an ad exists and has not expired. isLoaded and the reload check in loadAd both
     * use this.
     */
    private final synchronized boolean isAdLoaded() {
        RewardedAd rewardedAd = this.ad;
        return rewardedAd != null && !rewardedAd.isExpired();
    }

    @Override
    public final boolean isReady() {
        // Reads the field once into a local, so a concurrent change cannot null it between the
        // check and the call. This uses the ad's own isReady rather than the expiry check in
        // isAdLoaded.
        RewardedAd rewardedAd = this.ad;
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        Preconditions3.checkMainThread("isLoaded must be called on the main UI thread.");
        return isAdLoaded();
    }

    @Override
    public final void pause() {
        pause(null);
    }

    @Override
    public final synchronized String getMediationAdapterClassName() throws RemoteException {
        AdRequestContext baseNativeAd = this.ad;
        if (baseNativeAd == null) {
            return null;
        }
        // Null when there is no ad, or when the ad has no event sink.
        return baseNativeAd.getEventSink() != null ? baseNativeAd.getEventSink().getMediationAdapterClassName() : null;
    }

    @Override
    public final Bundle getAdMetadata() {
        Preconditions3.checkMainThread("getAdMetadata can only be called from the UI thread.");
        RewardedAd rewardedAd = this.ad;
        // Never returns null; an empty Bundle stands for no ad.
        return rewardedAd != null ? rewardedAd.getAdMetadata() : new Bundle();
    }

    @Override
    public final synchronized ResponseInfo getResponseInfo() throws RemoteException {
        SignalKeys<Boolean> signalKeys = SignalKeyConstants.responseInfoEnabled;
        // The config flag is checked first, so with it off the result is null even when an ad is
        // present.
        if (!ConfigManager.getInstance().get(signalKeys).booleanValue()) {
            return null;
        }
        RewardedAd rewardedAd = this.ad;
        if (rewardedAd == null) {
            return null;
        }
        return rewardedAd.getResponseInfo();
    }

    @Override
    public final synchronized void pause(ObjectWrapper objectWrapper) {
        Preconditions3.checkMainThread("pause must be called on the main UI thread.");
        if (this.ad != null) {
            Context context = null;
            // A null wrapper passes a null Context to the renderer; otherwise the unwrapped object
            // is cast to Context.
            if (objectWrapper != null) {
                context = (Context) ObjectWrapperImpl.unwrap(objectWrapper);
            }
            this.ad.getRenderer().dispatchEventOne(context);
        }
    }

    @Override
    public final synchronized void resume(ObjectWrapper objectWrapper) {
        Preconditions3.checkMainThread("resume must be called on the main UI thread.");
        if (this.ad != null) {
            Context context = null;
            if (objectWrapper != null) {
                context = (Context) ObjectWrapperImpl.unwrap(objectWrapper);
            }
            this.ad.getRenderer().dispatchEventTwo(context);
        }
    }

    @Override
    public final void setRewardedVideoAdListener(AdEventListener listener) throws RemoteException {
        Preconditions3.checkMainThread("setRewardedVideoAdListener can only be called from the UI thread.");
        this.rewardedListeners.setImpressionListener(listener);
    }

    @Override
    public final synchronized void loadAd(zzawz ads_internal_zzawz) throws RemoteException {
        Preconditions3.checkMainThread("loadAd must be called on the main UI thread.");
        String str = ads_internal_zzawz.Oooooo0;
        SignalKeys<String> signalKeys = SignalKeyConstants.adUnitPattern;
        String flag = ConfigManager.getInstance().get(signalKeys);
        // Skips the load when both the configured pattern and the ad unit string exist and the
        // pattern matches the whole string, for example pattern "test.*" with unit "test_banner".
        // A malformed pattern throws; the exception is reported and the load goes ahead.
        if (!(flag == null || str == null)) {
            try {
                if (Pattern.matches(flag, str)) {
                    return;
                }
            } catch (RuntimeException e) {
                ServiceLocator.getDateFormatter().reportException(e, "NonagonUtil.isPatternMatched");
            }
        }
        // If an unexpired ad is already held, a new load happens only when loadGateEnabled is on;
        // otherwise the call returns and keeps the current ad.
        if (isAdLoaded()) {
            SignalKeys<Boolean> signalKeys2 = SignalKeyConstants.loadGateEnabled;
            if (!ConfigManager.getInstance().get(signalKeys2).booleanValue()) {
                return;
            }
        }
        ContextErrorHolder contextErrorHolder = new ContextErrorHolder(null);
        // The current ad is cleared and the loader's request type set to 1 before the load starts.
        // LoadListener receives this wrapper.
        this.ad = null;
        this.loader.setRequestType(1);
        RewardedAdLoader rewardedAdLoader = this.loader;
        zzys str2 = ads_internal_zzawz.OooooOo;
        String str3 = ads_internal_zzawz.Oooooo0;
        rewardedAdLoader.loadAd(str2, str3, contextErrorHolder, new LoadListener(this));
    }

    @Override
    public final synchronized void showAd(@Nullable ObjectWrapper objectWrapper) throws RemoteException {
        Preconditions3.checkMainThread("showAd must be called on the main UI thread.");
        if (this.ad != null) {
            Activity activity = null;
            if (objectWrapper != null) {
                Object unwrap = ObjectWrapperImpl.unwrap(objectWrapper);
                // Only an Activity is passed on. Any other unwrapped object, or a null wrapper,
                // leads to showing with a null activity.
                if (unwrap instanceof Activity) {
                    activity = (Activity) unwrap;
                }
            }
            this.ad.show(this.immersiveMode, activity);
        }
    }

    @Override
    public final void setRewardedAdSkuListener(RewardedSkuListenerProxy listener) {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.: setRewardedAdSkuListener");
        this.rewardedListeners.setCloseListener(listener);
    }

    @Override
    public final void setAdMetadataListener(InitializationListener initialization_listener) {
        Preconditions3.checkMainThread("setAdMetadataListener can only be called from the UI thread.");
        // A null listener clears the dispatcher's ad listener; a non-null one is wrapped together
        // with this wrapper.
        if (initialization_listener == null) {
            this.rewardedListeners.setAdListener(null);
            return;
        }
        this.rewardedListeners.setAdListener(new MetadataListenerAdapter(this, initialization_listener));
    }

    @Override
    public final synchronized void setImmersiveMode(boolean z) {
        Preconditions3.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        this.immersiveMode = z;
    }

    @Override
    public final synchronized void destroy(ObjectWrapper objectWrapper) {
        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
        // The ad listener is cleared even when no ad is held, and the ad field itself stays set.
        this.rewardedListeners.setAdListener(null);
        Context context = null;
        if (this.ad != null) {
            if (objectWrapper != null) {
                context = (Context) ObjectWrapperImpl.unwrap(objectWrapper);
            }
            this.ad.getRenderer().dispatchEventThree(context);
        }
    }

    @Override
    public final synchronized void onDestroy() throws RemoteException {
        destroy(null);
    }

    @Override
    public final void onStart() {
        resume(null);
    }

    @Override
    public final void onStop() throws RemoteException {
        pause(null);
    }

    @Override
    public final synchronized void setUserId(String str) throws RemoteException {
        Preconditions3.checkMainThread("setUserId must be called on the main UI thread.");
        this.userInfo.userId = str;
    }

    @Override
    public final synchronized void setCustomData(String str) throws RemoteException {
        Preconditions3.checkMainThread("#008 Must be called on the main UI thread.: setCustomData");
        this.userInfo.customData = str;
    }

    /**
     * Static write path to the ad field for other classes; it returns the same ad it stores.
     */
    public static RewardedAd setAd(RewardedAdWrapper rewardedAdWrapper, RewardedAd rewardedAdImpl) {
        rewardedAdWrapper.ad = rewardedAdImpl;
        return rewardedAdImpl;
    }

    public static RewardedAd getAd(RewardedAdWrapper rewardedAdWrapper) {
        return rewardedAdWrapper.ad;
    }
}
