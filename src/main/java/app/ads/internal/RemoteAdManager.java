/*
 * Wraps a RemoteAdHandle so that each public method makes exactly one handle call. Any Throwable
 * it throws, whether checked, unchecked or an Error, reaches the caller as a zzdrl built from it.
 * Context arguments are wrapped with ObjectWrapperImpl.wrap before they reach the handle, and the
 * one View result is unwrapped the same way. Method names here do not always match the handle call
 * they make (pause calls destroy, show calls pause), so check the body before relying on a name.
 * The class keeps no state besides the handle and imposes no call order of its own.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamt;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzdrl;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;

import java.util.List;

public final class RemoteAdManager {

    private final RemoteAdHandle handle;

    /**
     * Invokes destroy on the handle. The handle's pause and resume are reached through show and
     * release.
     */
    public final void pause() throws zzdrl {
        try {
            handle.destroy();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final
    @Nullable
    zzasv getAdapterVersion() throws zzdrl {
        try {
            return handle.getSdkInfo();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final NativeAppInstallAdMapperProxy getAdMapper() throws zzdrl {
        try {
            return handle.getNativeAppInstallAdMapper();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final NativeContentAdMapperProxy getContentAdMapper() throws zzdrl {
        try {
            return handle.getNativeContentAdMapper();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final View getAdView() throws zzdrl {
        try {
            // unwrap yields an Object. If the handle's wrapper holds something other than a View,
            // the cast throws ClassCastException, which is rethrown as zzdrl like any other
            // failure.
            return (View) ObjectWrapperImpl.unwrap(handle.getBannerView2());
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final AdsStatusService getStatusService() throws zzdrl {
        try {
            return handle.getSdkVersion();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Same argument order as loadInterstitialAd, but sent to requestSizedAdWithExtras, with
     * placement in the slot that method fills with key.
     */
    public final void initialize(Context applicationContext, zzyx adSize, zzys request, String appId, String placement, AdListener2 delegate) throws zzdrl {
        try {
            // Wrapping happens inside the try, so a failure while wrapping the Context is also
            // reported as zzdrl.
            handle.requestSizedAdWithExtras(ObjectWrapperImpl.wrap(applicationContext), adSize, request, appId, placement, delegate);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    // Chosen: the slot-12 call nobody else makes is RtbSignalsProvider's prepare (no caller named it resume).
    public final void prepare() throws zzdrl {
        try {
            // The boolean from isInitialized is discarded; only whether the call throws matters
            // here.
            handle.isInitialized();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Sends the wrapped Context to setAdListener; no listener object is passed.
     */
    public final void start(Context context) throws zzdrl {
        try {
            handle.setAdListener(ObjectWrapperImpl.wrap(context));
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Issues the handle's requestBannerAdWithExtras and forwards adSize as given.
     */
    public final void loadInterstitialAd(Context applicationContext, zzyx adSize, zzys request, String appId, String key, AdListener2 delegate) throws zzdrl {
        try {
            handle.requestBannerAdWithExtras(ObjectWrapperImpl.wrap(applicationContext), adSize, request, appId, key, delegate);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Uses requestInterstitialAdWithExtras, which takes no adSize.
     */
    public final void loadRewardedAd(Context applicationContext, zzys request, String appId, String key, AdListener2 delegate) throws zzdrl {
        try {
            handle.requestInterstitialAdWithExtras(ObjectWrapperImpl.wrap(applicationContext), request, appId, key, delegate);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Calls showInterstitial2 on the handle.
     */
    public final void stop() throws zzdrl {
        try {
            handle.showInterstitial2();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * The listener goes before key here, unlike the AdListener2 loaders, where key comes before
     * the listener.
     */
    public final void loadNativeAd(Context applicationContext, zzys request, String appId, AdEventListener2 delegate, String key) throws zzdrl {
        try {
            // appId is not forwarded; null is passed in its place
            handle.requestNativeBannerAd(ObjectWrapperImpl.wrap(applicationContext), request, null, delegate, key);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Calls the handle's pause, while pause above calls destroy.
     */
    public final void show() throws zzdrl {
        try {
            handle.pause();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Calls fetchAd directly, with no Context to wrap.
     */
    public final void setAdUnit(zzys request, String appId) throws zzdrl {
        try {
            handle.fetchAd(request, appId);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Calls the handle's resume.
     */
    public final void release() throws zzdrl {
        try {
            handle.resume();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * The only loader that also forwards options and the impressions list, both passed as given.
     */
    public final void loadAdWithOptions(Context applicationContext, zzys request, String appId, String key, AdListener2 loadAdKey2, zzagy options,
                                        List<String> impressions) throws zzdrl {
        try {
            handle.requestNativeAd(ObjectWrapperImpl.wrap(applicationContext), request, appId, key, loadAdKey2, options, impressions);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final boolean isReady() throws zzdrl {
        try {
            // Returns canShowInterstitial. A failure is thrown as zzdrl, never returned as false.
            return handle.canShowInterstitial();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Sends the wrapped Context to setContext, whereas attach uses setAdapterContext.
     */
    public final void bindContext(Context applicationContext) throws zzdrl {
        try {
            handle.setContext(ObjectWrapperImpl.wrap(applicationContext));
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final NativeAdInterface getNativeAdInterface() throws zzdrl {
        try {
            // The handle's getAdapterListener result is returned as the NativeAdInterface.
            return handle.getAdapterListener();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Calls the handle's initialize with the wrapped Context, listener and impressions, whereas
     * registerAdapters uses initializeWithCallback.
     */
    public final void loadNativeAds(Context context, AdEventListener2 loadAdAR, List<String> impressions) throws zzdrl {
        try {
            handle.initialize(ObjectWrapperImpl.wrap(context), loadAdAR, impressions);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * Reports the handle's isLoaded. Compare isReady, which asks canShowInterstitial instead.
     */
    public final boolean isLoaded() throws zzdrl {
        try {
            return handle.isLoaded();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final void setMuted(boolean muted) throws zzdrl {
        try {
            handle.setMuted(muted);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final VideoController getVideoController() throws zzdrl {
        try {
            // Returns the handle's getVersionInfo2 as the VideoController.
            return handle.getVersionInfo2();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final void attach(Context applicationContext) throws zzdrl {
        try {
            handle.setAdapterContext(ObjectWrapperImpl.wrap(applicationContext));
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * requestAppOpenAd receives the same four values that loadAdManagerAd sends to
     * requestInterstitialAd2.
     */
    public final void loadAppOpenAd(Context context, zzys request, String appId, AdListener2 delegate) throws zzdrl {
        try {
            handle.requestAppOpenAd(ObjectWrapperImpl.wrap(context), request, appId, delegate);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final void loadAdManagerAd(Context applicationContext, zzys request, String appId, AdListener2 delegate) throws zzdrl {
        try {
            handle.requestInterstitialAd2(ObjectWrapperImpl.wrap(applicationContext), request, appId, delegate);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * May return null, as getAdapterVersion can.
     */
    public final
    @Nullable
    zzasv getSdkVersion() throws zzdrl {
        // Calls getSdkInfoAlt, a different handle method from the getSdkInfo used by
        // getAdapterVersion.
        try {
            return handle.getSdkInfoAlt();
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    public final void registerAdapters(Context applicationContext, InitCallback callback, List<zzamt> adapterCallbacks) throws zzdrl {
        try {
            handle.initializeWithCallback(ObjectWrapperImpl.wrap(applicationContext), callback, adapterCallbacks);
        } catch (Throwable throwable) {
            throw new zzdrl(throwable);
        }
    }

    /**
     * There is no null check. A null handle is stored, and each later call then fails with a
     * NullPointerException that is rethrown as zzdrl.
     */
    public RemoteAdManager(RemoteAdHandle handle) {
        this.handle = handle;
    }
}
