package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.api.AdError;
import ads.client.api.AdSize;
import ads.mediation.listener.BannerAdRequest;
import ads.mediation.listener.ContextInitListener;
import ads.mediation.listener.ContextReadyListener;
import ads.mediation.listener.ExtendedAdRequest;
import ads.mediation.listener.MediationAdapter;
import ads.mediation.listener.NativeAdAssets;
import ads.mediation.listener.NativeAdHolder;
import ads.mediation.listener.VideoControllerProvider;
import ads.mediation.listener.ViewProvider;
import app.client.mediation.RewardedAdRequest;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

/**
 * The bidding adapter interface over one RtbAdapter (AdapterLoader.getMetadata): signals go to the
 * OutputListener, each load builds the adapter's request with the bid response and reports the
 * result to the format's callback; the loaded ad's later events go to the AdListener2 (LoadResult),
 * and a loaded interstitial or rewarded ad is kept for its show call. Serves callers in this
 * process (RtbAdapterProxy's remote codes are not dispatched here).
 */
public final class RtbAdapterWrapper extends InterfaceBinderBase implements RemoteAdService2 {
    private final RtbAdapter adapter;
    private String watermark = "";
    private ContextInitListener interstitialAd;
    private ContextReadyListener rewardedAd;

    public RtbAdapterWrapper(RtbAdapter adapter) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
        this.adapter = adapter;
    }

    /**
     * Signals for one format: (context, format, network extras, server parameters, size, callback),
     * in AdSignalCollector's order. Chosen: onMessage carries the signals, onResult the failure.
     */
    @Override
    public final void initialize(ObjectWrapper context, String format, Bundle networkExtras, Bundle serverParameters, zzyx adSize, OutputListener listener) throws RemoteException {
        try {
            adapter.collectSignals((Context) ObjectWrapperImpl.unwrap(context), format, serverParameters, networkExtras, adSize == null ? null : new AdSize(adSize.Ooooooo, adSize.Oooooo0, adSize.OooooOo), new SignalCallbacks() {
                @Override
                public void onSuccess(String signals) {
                    AdapterListenerWrapper.send("onSuccess", () -> listener.onMessage(signals));
                }

                @Override
                public void onFailure(AdError error) {
                    AdapterListenerWrapper.send("onFailure", () -> listener.onResult(error.toGmsError()));
                }
            });
        } catch (Throwable e) {
            Logger3.error("Error generating signals for RTB", e);
            throw new RemoteException();
        }
    }

    /** Chosen: the size-less banner-callback load is a banner whose size the adapter picks. */
    @Override
    public final void loadBannerAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, AdapterListener callback, AdListener2 listener) throws RemoteException {
        loadViewAd(false, bidResponse, serverParameters, request, context, callback, listener, null);
    }

    /** Chosen: of the two banner-callback loads with a size, this one (BannerRtbAdapterWrapper's flagged path) is the interscroller. */
    @Override
    public final void loadNativeAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, AdapterListener callback, AdListener2 listener, zzyx adSize) throws RemoteException {
        loadViewAd(true, bidResponse, serverParameters, request, context, callback, listener, adSize);
    }

    @Override
    public final void loadAdWithSignals(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, AdapterListener callback, AdListener2 listener, zzyx adSize) throws RemoteException {
        loadViewAd(false, bidResponse, serverParameters, request, context, callback, listener, adSize);
    }

    private void loadViewAd(boolean interscroller, String bidResponse, String serverParameters, zzys request, ObjectWrapper context, AdapterListener callback, AdListener2 listener, zzyx adSize) throws RemoteException {
        AdSize size = adSize == null ? null : adSize.o00oO0o ? AdSize.getInlineAdaptiveSize(adSize.Ooooooo, adSize.Oooooo0) : new AdSize(adSize.Ooooooo, adSize.Oooooo0, adSize.OooooOo);
        RtbLoadCallback<ViewProvider> loadCallback = new RtbLoadCallback<ViewProvider>(listener) {
            @Override
            void loaded(ViewProvider ad) throws RemoteException {
                View view = ad.getView();
                callback.onResult(ObjectWrapperImpl.wrap(view));
            }

            @Override
            void failed(AdError error) throws RemoteException {
                callback.onEvent(error.toGmsError());
            }
        };
        try {
            ExtendedAdRequest adRequest = new ExtendedAdRequest((Context) ObjectWrapperImpl.unwrap(context), bidResponse, toBundle(serverParameters), extras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, maxAdContentRating(serverParameters, request), size, watermark);
            if (interscroller) {
                adapter.loadInterscrollerAd(adRequest, loadCallback);
            } else {
                adapter.loadBannerAd(adRequest, loadCallback);
            }
        } catch (Throwable e) {
            Logger3.error("Adapter failed to render banner ad.", e);
            throw new RemoteException();
        }
    }

    /** Chosen: onAdOpened (the no-argument slot, code 2 as RewardedCallback.onSuccess) is the load. */
    @Override
    public final void loadInterstitialAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, InterstitialCallback callback, AdListener2 listener) throws RemoteException {
        try {
            adapter.loadInterstitialAd(new BannerAdRequest((Context) ObjectWrapperImpl.unwrap(context), bidResponse, toBundle(serverParameters), extras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, maxAdContentRating(serverParameters, request), watermark), new RtbLoadCallback<ContextInitListener>(listener) {
                @Override
                void loaded(ContextInitListener ad) throws RemoteException {
                    interstitialAd = ad;
                    callback.onAdOpened();
                }

                @Override
                void failed(AdError error) throws RemoteException {
                    callback.onAdLoaded(error.toGmsError());
                }
            });
        } catch (Throwable e) {
            Logger3.error("Adapter failed to render interstitial ad.", e);
            throw new RemoteException();
        }
    }

    @Override
    public final void loadRewardedAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, RewardedCallback callback, AdListener2 listener, zzagy options) throws RemoteException {
        try {
            adapter.loadRewardedAd(rewardedRequest(bidResponse, serverParameters, request, context), new RtbLoadCallback<ContextReadyListener>(listener) {
                @Override
                void loaded(ContextReadyListener ad) throws RemoteException {
                    rewardedAd = ad;
                    callback.onSuccess();
                }

                @Override
                void failed(AdError error) throws RemoteException {
                    callback.onFailureWithError(error.toGmsError());
                }
            });
        } catch (Throwable e) {
            Logger3.error("Adapter failed to render rewarded ad.", e);
            throw new RemoteException();
        }
    }

    @Override
    public final void loadRewardedInterstitialAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, InterstitialCallback callback, AdListener2 listener) throws RemoteException {
        loadRewardedInterstitial(bidResponse, serverParameters, request, context, listener, callback::onAdOpened, callback::onAdLoaded);
    }

    /** The rewarded interstitial's load; the loaded ad is kept as a rewarded ad for its show call. */
    private void loadRewardedInterstitial(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, AdListener2 listener, AdapterListenerWrapper.Call onLoaded, ErrorCall onFailed) throws RemoteException {
        try {
            adapter.loadRewardedInterstitialAd(rewardedRequest(bidResponse, serverParameters, request, context), new RtbLoadCallback<ContextReadyListener>(listener) {
                @Override
                void loaded(ContextReadyListener ad) throws RemoteException {
                    rewardedAd = ad;
                    onLoaded.run();
                }

                @Override
                void failed(AdError error) throws RemoteException {
                    onFailed.run(error.toGmsError());
                }
            });
        } catch (Throwable e) {
            Logger3.error("Adapter failed to render rewarded interstitial ad.", e);
            throw new RemoteException();
        }
    }

    /** The RTB native load of adapters below the renderer settings' version (no native options). */
    @Override
    public final void loadRtbBannerAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, NativeCallback callback, AdListener2 listener) throws RemoteException {
        loadNative(bidResponse, serverParameters, request, context, callback, listener);
    }

    /** Chosen: the one-int native option (zzzd) has no NativeAdHolder slot, so this load sends none either. */
    @Override
    public final void loadRtbInterscrollerAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, NativeCallback callback, AdListener2 listener, zzzd options) throws RemoteException {
        loadNative(bidResponse, serverParameters, request, context, callback, listener);
    }

    /** The loaded assets go to the callback as a unified native ad mapper (as MediationAdapterWrapper hands them on). */
    private void loadNative(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, NativeCallback callback, AdListener2 listener) throws RemoteException {
        try {
            adapter.loadNativeAd(new NativeAdHolder((Context) ObjectWrapperImpl.unwrap(context), bidResponse, toBundle(serverParameters), extras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, maxAdContentRating(serverParameters, request), watermark, null), new RtbLoadCallback<NativeAdAssets>(listener) {
                @Override
                void loaded(NativeAdAssets ad) throws RemoteException {
                    callback.onNativeAdLoaded(new NativeAdWrapper4(ad));
                }

                @Override
                void failed(AdError error) throws RemoteException {
                    callback.onSuccess(error.toGmsError());
                }
            });
        } catch (Throwable e) {
            Logger3.error("Adapter failed to render native ad.", e);
            throw new RemoteException();
        }
    }

    @Override
    public final void loadRtbRewarded(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, RewardedCallback callback, AdListener2 listener) throws RemoteException {
        loadRewardedAd(bidResponse, serverParameters, request, context, callback, listener, null);
    }

    @Override
    public final void loadRtbRewardedInterstitial(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, RewardedCallback callback, AdListener2 listener) throws RemoteException {
        loadRewardedInterstitial(bidResponse, serverParameters, request, context, listener, callback::onSuccess, callback::onFailureWithError);
    }

    /** The adapter interface has no app-open load: the caller (AdRequestHandler2) reports the failure. */
    @Override
    public final void loadAppOpenAd(String bidResponse, String serverParameters, zzys request, ObjectWrapper context, AppOpenListener callback, AdListener2 listener) throws RemoteException {
        Logger3.warn("This adapter does not support app open ads: " + adapter.getClass().getName());
        throw new RemoteException();
    }

    @Override
    public final void setAppId(String appId) {
        watermark = appId;
    }

    /** Chosen (as MediationAdapterWrapper.isInitialized): shows the loaded rewarded ad. */
    @Override
    public final boolean isInitialized(ObjectWrapper context) throws RemoteException {
        if (rewardedAd == null) {
            return false;
        }
        try {
            rewardedAd.onContextPrepared((Context) ObjectWrapperImpl.unwrap(context));
            return true;
        } catch (Throwable e) {
            Logger3.error("", e);
            return false;
        }
    }

    /** Shows the loaded interstitial (or rewarded interstitial, kept as a rewarded ad). */
    @Override
    public final boolean canShow(ObjectWrapper context) throws RemoteException {
        Context showContext = ObjectWrapperImpl.unwrap(context);
        try {
            if (interstitialAd != null) {
                interstitialAd.onContextInitialized(showContext);
                return true;
            }
            if (rewardedAd != null) {
                rewardedAd.onContextPrepared(showContext);
                return true;
            }
        } catch (Throwable e) {
            Logger3.error("", e);
        }
        return false;
    }

    @Override
    public final VideoController getVersionInfo() {
        if (adapter instanceof VideoControllerProvider) {
            try {
                return ((VideoControllerProvider) adapter).getVideoController();
            } catch (Throwable e) {
                Logger3.error("", e);
            }
        }
        return null;
    }

    @Override
    public final zzasv getSdkInfo() {
        return zzasv.OooOo0O(adapter.getSDKVersionInfo());
    }

    @Override
    public final zzasv getInfo() {
        return zzasv.OooOo0O(adapter.getVersionInfo());
    }

    private RewardedAdRequest rewardedRequest(String bidResponse, String serverParameters, zzys request, ObjectWrapper context) throws RemoteException {
        return new RewardedAdRequest((Context) ObjectWrapperImpl.unwrap(context), bidResponse, toBundle(serverParameters), extras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, maxAdContentRating(serverParameters, request), watermark);
    }

    /** The network extras under the adapter's class name, else an empty bundle. */
    private Bundle extras(zzys request) {
        Bundle networkExtras = request.oo000o;
        Bundle bundle = networkExtras == null ? null : networkExtras.getBundle(adapter.getClass().getName());
        return bundle == null ? new Bundle() : bundle;
    }

    /** Server parameters JSON -> bundle of strings, without the rating (passed on its own). */
    private static Bundle toBundle(String serverParameters) throws RemoteException {
        Bundle bundle = new Bundle();
        if (serverParameters == null) {
            return bundle;
        }
        try {
            JSONObject json = new JSONObject(serverParameters);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, json.getString(key));
            }
        } catch (JSONException e) {
            Logger3.error("", e);
            throw new RemoteException();
        }
        bundle.remove("max_ad_content_rating");
        return bundle;
    }

    /** The request's test flag, or a generic (emulator) device, as for the other adapters. */
    private static boolean isTestRequest(zzys request) {
        return request.o0OoOo0 || AdUtils.isGenericDevice();
    }

    private static String maxAdContentRating(String serverParameters, zzys request) {
        try {
            return new JSONObject(serverParameters).getString("max_ad_content_rating");
        } catch (JSONException | NullPointerException e) {
            return request.o0OO00O_2;
        }
    }

    /** A load callback's error report. */
    private interface ErrorCall {
        void run(zzym error) throws RemoteException;
    }

    /** One load's callback: the result goes to the format's callback, later events to the listener. */
    private abstract static class RtbLoadCallback<AdT> implements MediationAdapter<AdT, LoadResult> {
        private final AdListener2 listener;

        RtbLoadCallback(AdListener2 listener) {
            this.listener = listener;
        }

        abstract void loaded(AdT ad) throws RemoteException;

        abstract void failed(AdError error) throws RemoteException;

        @Override
        public final LoadResult loadAd(AdT ad) {
            AdapterListenerWrapper.send("onAdLoaded", () -> loaded(ad));
            return new LoadResult(listener);
        }

        @Override
        public final void onError(AdError error) {
            AdapterListenerWrapper.send("onAdFailedToLoad", () -> failed(error));
        }

        @Override
        public final void onError(String error) {
            onError(new AdError(0, error, "undefined"));
        }
    }
}
