/*
 * Wraps the MoPub ad SDK in one shared object. It initializes the SDK and then loads, shows and
 * destroys ads: four interstitial slots, banners and native ads. Each interstitial slot has its
 * own field. A load call fills the field, a show call checks that the ad is ready, and a destroy
 * call releases the ad and clears the field. loadBanner and loadNativeAd do nothing until MoPub
 * reports the SDK as initialized, so initSdk must run first. Callers get the instance through
 * Companion.getInstance rather than the private constructor.
 */
package ads.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.kochava.base.Tracker;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.movie.mopublib.R;

import java.util.EnumSet;

public final class AdManager {
    /**
     * Holds the shared instance. It is null until Companion.getInstance first runs, and the same
     * object is returned from then on.
     */
    private static AdManager adManager;
    public static final Companion Companion = new Companion();
    private boolean isSdkInited;
    /**
     * Each interstitial field holds the ad last loaded for its slot, and is null before any load
     * and after the matching destroy call.
     */
    private MoPubInterstitial enterInterstitial;
    private MoPubInterstitial quitInterstitial;
    private MoPubInterstitial spInterstitial;
    private MoPubInterstitial changeInterstitial;
    /**
     * Replaced on every loadNativeAd call that passes its guard, and cleared by destroyNativeAd.
     */
    private MoPubNative moPubNative;
    private final String tag;

    public static final AdManager getAdManager() {
        return adManager;
    }

    public static final void setAdManager(AdManager manager) {
        adManager = manager;
    }

    /**
     * Destroys the ad first and then nulls the field, so a later showEnterInterstitial returns
     * false and a repeat call does nothing.
     */
    public final void destroyEnterInterstitial() {
        MoPubInterstitial interstitial = this.enterInterstitial;
        if (interstitial != null) {
            interstitial.destroy();
        }

        this.enterInterstitial = null;
    }

    /**
     * Returns without calling the callback when context is null or the SDK is not initialized.
     * Otherwise the result arrives later through the network listener, which calls onSuccess or
     * onFailure on the callback if it is not null.
     */
    public final void loadNativeAd(final Context context, String id, final AdCallback callback) {
        if (context != null && MoPub.isSdkInitialized()) {
            this.moPubNative = new MoPubNative(context, id, new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(NativeAd nativeAd) {
                    Log.e(AdManager.this.getTag(), "onNativeLoad");
                    // The view built here is passed to callback.onSuccess, so the caller must
                    // attach it to its own layout.
                    View adView = new AdapterHelper(context, 0, 2)
                            .getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                    if (callback != null) {
                        callback.onSuccess(adView);
                    }
                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    Log.e(AdManager.this.getTag(), "nativeAd fail " + errorCode);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
            // Three renderers each map one layout's view IDs onto ad fields, and the SDK can pick
            // whichever one fits the ad that comes back.
            MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.native_ad_list_item)
                    .titleId(R.id.native_title).textId(R.id.native_text)
                    .mainImageId(R.id.native_main_image).iconImageId(R.id.native_icon_image)
                    .callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                    .sponsoredTextId(R.id.native_sponsored_text_view).build());
            FacebookAdRenderer facebookRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ad_fan_list_item)
                    .titleId(R.id.native_title).textId(R.id.native_text).mediaViewId(R.id.native_media_view)
                    .adIconViewId(R.id.native_icon).callToActionId(R.id.native_cta)
                    .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout).build());
            GooglePlayServicesAdRenderer googleRenderer = new GooglePlayServicesAdRenderer(new GooglePlayServicesViewBinder.Builder(R.layout.admob_video_ad_list_item)
                    .titleId(R.id.native_title).textId(R.id.native_text).mediaLayoutId(R.id.native_media_layout)
                    .iconImageId(R.id.native_icon_image).callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build());
            // Limits the request to these six assets. The renderers bind views for title, text,
            // icon, image and call-to-action.
            EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                    RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.ICON_IMAGE,
                    RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                    RequestParameters.NativeAdAsset.SPONSORED);
            RequestParameters parameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();
            MoPubNative nativeAd = this.moPubNative;
            if (nativeAd != null) {
                // The renderers are registered before makeRequest so they are ready when the
                // response is rendered.
                nativeAd.registerAdRenderer(facebookRenderer);
                nativeAd.registerAdRenderer(googleRenderer);
                nativeAd.registerAdRenderer(staticRenderer);
                nativeAd.makeRequest(parameters);
            }
        }
    }

    /**
     * Uses the same SDK guard as loadNativeAd and returns silently when it fails. The listener is
     * wrapped in AdManagerBannerListener, and the unit id is set before loadAd, which requests an
     * ad for that id.
     */
    public final void loadBanner(Context context, MoPubView moPubView, String id, AdLoadListener listener) {
        if (context != null && MoPub.isSdkInitialized()) {
            moPubView.setBannerAdListener(new AdManagerBannerListener(listener));
            moPubView.setAdUnitId(id);
            moPubView.loadAd();
        }
    }

    /**
     * Same release-then-null order as destroyEnterInterstitial, here for the quit slot.
     */
    public final void destroyQuitInterstitial() {
        MoPubInterstitial interstitial = this.quitInterstitial;
        if (interstitial != null) {
            interstitial.destroy();
        }

        this.quitInterstitial = null;
    }

    public final void destroySpInterstitial() {
        MoPubInterstitial interstitial = this.spInterstitial;
        if (interstitial != null) {
            interstitial.destroy();
        }

        this.spInterstitial = null;
    }

    /**
     * Destroys the current native loader and clears the field, so getMoPubNative returns null
     * afterwards.
     */
    public final void destroyNativeAd() {
        MoPubNative nativeAd = this.moPubNative;
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        this.moPubNative = null;
    }

    public final void destroyChangeInterstitial() {
        MoPubInterstitial interstitial = this.changeInterstitial;
        if (interstitial != null) {
            interstitial.destroy();
        }

        this.changeInterstitial = null;
    }

    public final MoPubNative getMoPubNative() {
        return this.moPubNative;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Configures Tracker first, then sets truncated location awareness with precision 4 before
     * initializeSdk, so the settings are in place when the SDK starts. Initialization runs
     * asynchronously and listener is told when it completes.
     */
    public final void initSdk(Context context, String id, SdkInitializationListener listener) {
        Tracker.configure(new Tracker.Configuration(context).setAppGuid("YOUR_KOCHAVA_APP_GUID"));
        MoPub.setLocationAwareness(MoPub.LocationAwareness.TRUNCATED);
        MoPub.setLocationPrecision(4);
        MoPub.initializeSdk(context, new SdkConfiguration.Builder(id).build(), listener);
    }

    /**
     * Each call makes a new interstitial and stores it in quitInterstitial. It tags the ad with
     * the QUIT keyword and attaches the listener before load so that load events reach it. The
     * unit id is logged at the end.
     */
    public final void loadQuitInterstitial(Activity context, String id, InterstitialListener listener) {
        MoPubInterstitial interstitial = new MoPubInterstitial(context, id);
        this.quitInterstitial = interstitial;
        if (interstitial != null) {
            interstitial.setKeywords(AdKeys.QUIT);
        }

        interstitial = this.quitInterstitial;
        if (interstitial != null) {
            interstitial.setInterstitialAdListener(listener);
        }

        interstitial = this.quitInterstitial;
        if (interstitial != null) {
            interstitial.load();
        }

        Log.e("ADManager", "ad key:" + id);
    }

    /**
     * Same sequence as loadQuitInterstitial, but it fills spInterstitial and uses the SP_KEY
     * keyword.
     */
    public final void loadSpInterstitial(Activity context, String id, InterstitialListener listener) {
        MoPubInterstitial interstitial = new MoPubInterstitial(context, id);
        this.spInterstitial = interstitial;
        if (interstitial != null) {
            interstitial.setKeywords(AdKeys.SP_KEY);
        }

        interstitial = this.spInterstitial;
        if (interstitial != null) {
            interstitial.setInterstitialAdListener(listener);
        }

        interstitial = this.spInterstitial;
        if (interstitial != null) {
            interstitial.load();
        }

        Log.e("ADManager", "ad key:" + id);
    }

    public final void loadEnterInterstitial(Activity context, String id, InterstitialListener listener) {
        MoPubInterstitial interstitial = new MoPubInterstitial(context, id);
        this.enterInterstitial = interstitial;
        if (interstitial != null) {
            // This literal has the same value as AdKeys.ENTER.
            interstitial.setKeywords("enter");
        }

        interstitial = this.enterInterstitial;
        if (interstitial != null) {
            interstitial.setInterstitialAdListener(listener);
        }

        interstitial = this.enterInterstitial;
        if (interstitial != null) {
            interstitial.load();
        }

        Log.e("ADManager", "ad key:" + id);
    }

    /**
     * Returns false when nothing is loaded or the ad is not ready yet. Otherwise it returns
     * whatever show() reports, so a true result means the ad was displayed.
     */
    public final boolean showSpInterstitial() {
        MoPubInterstitial interstitial = this.spInterstitial;
        if (interstitial != null && interstitial.isReady()) {
            return interstitial.show();
        }

        return false;
    }

    public final void setMoPubNative(MoPubNative nativeAd) {
        this.moPubNative = nativeAd;
    }

    public final boolean showQuitInterstitial() {
        MoPubInterstitial interstitial = this.quitInterstitial;
        if (interstitial != null && interstitial.isReady()) {
            return interstitial.show();
        }

        return false;
    }

    public final boolean showEnterInterstitial() {
        MoPubInterstitial interstitial = this.enterInterstitial;
        if (interstitial != null && interstitial.isReady()) {
            return interstitial.show();
        }

        return false;
    }

    /**
     * Returns false while changeInterstitial is null, which is its state after construction and
     * after destroyChangeInterstitial.
     */
    public final boolean showChangeInterstitial() {
        MoPubInterstitial interstitial = this.changeInterstitial;
        if (interstitial != null && interstitial.isReady()) {
            return interstitial.show();
        }

        return false;
    }

    /**
     * Private so that instances come only from Companion.getInstance. The tag set here appears in
     * the native ad log lines.
     */
    private AdManager() {
        this.tag = "ADManager";
    }

    // Does nothing.
    public final void registerCallback(Context context, AdCallback callback) {
    }

    /**
     * Keyword strings that the load methods attach to interstitials so each slot's requests can be
     * told apart.
     */
    public static final class AdKeys {
        public static final String SP_KEY = "spkey";
        public static final String ENTER = "enter";
        public static final String QUIT = "quit";
        public static final AdKeys INSTANCE = new AdKeys();

        private AdKeys() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // Lazily creates the shared instance.
        public final AdManager getInstance() {
            // Creates the instance only on the first call, so the first getInstance builds it and
            // every later call returns that same object.
            if (AdManager.getAdManager() == null) {
                AdManager.setAdManager(new AdManager());
            }

            return AdManager.getAdManager();
        }
    }
}
