/*
 * Collects one native ad's assets from a mediation mapper into a single holder guarded by the
 * instance lock. Static factories read every value from a content, app-install or unified mapper,
 * unwrap the wrapped views and wrap the video controller. They then either fill a fresh instance
 * directly or pass everything to create, which stamps ad type 6. A RemoteException from any read
 * makes the factory return null. Text assets live in a string map under keys such as "headline"
 * and "body". Every public instance method except getFirstImage is synchronized, and destroy tears
 * down both web views and drops the collected references.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.Collections;
import java.util.List;

public final class NativeAdDelegateImpl {
    /**
     * Both web views start null and are only set through their setters. destroy calls destroy on
     * each non-null one and then clears the field, so a second destroy skips them.
     */
    private @Nullable
    AdWebView2 webView;
    private @Nullable
    AdWebView2 auxWebView;
    private int adType;
    /**
     * Holds the RewardedVideoStub built by wrapAdModel, or null when the mapper reported no video
     * controller.
     */
    private VideoController mediaContent;
    private IAttributionInfo adInfo;
    private View mediaView;
    private String mediationAdapterName;
    /**
     * The mapper's image list is stored untouched with untyped elements. It is kept apart from
     * images, which only setImages fills.
     */
    private List<?> rawImages;
    private List<StringPair2> images;
    private StringPair2 icon;

    private Bundle extras;
    private String adChoicesText;
    private View iconView;
    private ObjectWrapper mainImage;
    /**
     * Stays 0.0 until a setter runs. fromContentAdAssets stores -1.0 here through create.
     */
    private double starRating;
    private AdImageSource iconImage;
    private AdImageSource logo;
    private @Nullable
    ObjectWrapper mediaContentImage;

    /**
     * Both maps are final and destroy clears them in place, so maps handed out earlier by
     * getCustomAssets or getTextAssets stay the live maps.
     */
    private final SimpleArrayMap<String, NativeAdImageImpl> customAssets = new SimpleArrayMap<>();
    private final SimpleArrayMap<String, String> textAssets = new SimpleArrayMap<>();
    /**
     * Stays 0.0f unless create is given a ratio. Only fromUnifiedAd supplies a mapper value; the
     * other create callers pass 0.0f.
     */
    private float aspectRatio;

    /**
     * images starts as an immutable empty list, so getImages returns non-null until setImages
     * stores something else. rawImages and extras start null.
     */
    public NativeAdDelegateImpl() {
        images = Collections.emptyList();
    }

    /**
     * Builds a type-1 delegate from a content-ad mapper without going through create, so no store,
     * price, star rating or aspect ratio is set and the logo goes to the logo field.
     */
    public static NativeAdDelegateImpl fromContentAd(NativeContentAdMapperProxy nativeContentAd) {
        try {
            VideoController videoController = wrapAdModel(nativeContentAd.getVideoController(), null);
            IAttributionInfo mediaIContent = nativeContentAd.getMediaContent();
            IAttributionInfo mediaContent = mediaIContent;
            @Nullable ObjectWrapper attributionWrapper = nativeContentAd.getAdChoicesContent();
            View mediaContentView = (View) unwrapObject(attributionWrapper);
            String headline = nativeContentAd.getHeadline();
            List<?> rawImages = nativeContentAd.getImages();
            String body = nativeContentAd.getBody();
            Bundle extras = nativeContentAd.getExtras();
            String callToAction = nativeContentAd.getCallToAction();
            @Nullable ObjectWrapper viewWrapper1 = nativeContentAd.getMediaView();
            View attributionView = unwrapObject(viewWrapper1);
            @Nullable ObjectWrapper attributionWrapper1 = nativeContentAd.getAdvertiserView();
            ObjectWrapper advertiserWrapper = attributionWrapper1;
            String advertiser = nativeContentAd.getAdvertiser();
            AdImageSource logo = nativeContentAd.getLogo();
            // The instance is created only after every remote getter has returned, so a
            // RemoteException partway through never leaves a half-filled delegate.
            NativeAdDelegateImpl delegate = new NativeAdDelegateImpl();
            delegate.setAdType(1);
            delegate.setMediaContent(videoController);
            delegate.setAdInfo(mediaContent);
            // The AdChoices view is stored as mediaView, the mapper's media view as iconView, and
            // the advertiser wrapper as mainImage. fromContentAdAssets puts them in the same slots
            // through create.
            delegate.mediaView = mediaContentView;
            delegate.setTextAsset("headline", headline);
            delegate.rawImages = rawImages;
            delegate.setTextAsset("body", body);
            delegate.extras = extras;
            delegate.setTextAsset("call_to_action", callToAction);
            delegate.setIconView(attributionView);
            delegate.mainImage = advertiserWrapper;
            delegate.setTextAsset("advertiser", advertiser);
            delegate.setLogo(logo);
            return delegate;
        } catch (RemoteException e) {
            Logger3.error("Failed to get native ad from content ad mapper", e);
            return null;
        }
    }

    /**
     * Builds a type-6 delegate from a unified mapper through create. This is the only factory that
     * forwards a real media aspect ratio.
     */
    public static NativeAdDelegateImpl fromUnifiedAd(NativeAdInterface nativeAdAssets) {
        try {
            // Unlike the other factories, this one hands the mapper itself to wrapAdModel along
            // with its video controller.
            VideoController videoController = wrapAdModel(nativeAdAssets.getVideoController(), nativeAdAssets);
            IAttributionInfo imageSource = nativeAdAssets.getImageInfo();
            @Nullable ObjectWrapper wrapper = nativeAdAssets.getMediaView();
            View mediaView = unwrapObject(wrapper);
            String headline = nativeAdAssets.getHeadline();
            List<?> rawImages = nativeAdAssets.getImages();
            String body = nativeAdAssets.getPrice();
            Bundle value = nativeAdAssets.getExtras();
            String store = nativeAdAssets.getStoreName();
            @Nullable ObjectWrapper wrapper1 = nativeAdAssets.getIcon();
            View iconView = unwrapObject(wrapper1);
            ObjectWrapper callToActionText = nativeAdAssets.getAdView();
            String priceValue = nativeAdAssets.getCallToActionText();
            String price = nativeAdAssets.getBody();
            double starRating = nativeAdAssets.getPriceValue();
            AdImageSource currency = nativeAdAssets.getAdapterInfo();
            String advertiser = nativeAdAssets.getCurrency();
            // create binds its arguments by position, so each mapper value's text key or field is
            // decided only by its place in this call. Reordering the arguments moves values
            // between keys.
            NativeAdDelegateImpl body1 = create(
                    videoController,
                    imageSource,
                    mediaView,
                    headline,
                    rawImages,
                    body,
                    value,
                    store,
                    iconView,
                    callToActionText,
                    priceValue,
                    price,
                    starRating,
                    currency,
                    advertiser,
                    nativeAdAssets.getMediaAspectRatio());
            return body1;
        } catch (RemoteException e) {
            // A remote failure in any getter above is logged and turned into a null return, with
            // no delegate built.
            Logger3.error("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    /**
     * Reads the same app-install getters as fromAppInstallAd but builds through create. The result
     * therefore has ad type 6 instead of 2, no "advertiser" key, and a 0.0f aspect ratio.
     */
    public static NativeAdDelegateImpl fromAppInstallAdAssets(NativeAppInstallAdMapperProxy nativeAppInstallAd) {
        try {
            VideoController videoController = wrapAdModel(nativeAppInstallAd.getVideoController(), null);
            IAttributionInfo imageSource = nativeAppInstallAd.getMediaContent();
            @Nullable ObjectWrapper wrapper = nativeAppInstallAd.getMediaView();
            View mediaView = unwrapObject(wrapper);
            String headline = nativeAppInstallAd.getHeadline();
            List<?> rawImages = nativeAppInstallAd.getImages();
            String body = nativeAppInstallAd.getBody();
            Bundle value = nativeAppInstallAd.getExtras();
            String store = nativeAppInstallAd.getCallToAction();
            @Nullable ObjectWrapper wrapper1 = nativeAppInstallAd.getIconView();
            View iconView = unwrapObject(wrapper1);
            ObjectWrapper callToActionText = nativeAppInstallAd.getMainImage();
            String priceValue = nativeAppInstallAd.getStore();
            String body1 = nativeAppInstallAd.getPrice();
            double starRating = nativeAppInstallAd.getStarRating();
            AdImageSource currency = nativeAppInstallAd.getIcon();
            // A null advertiser makes create's setTextAsset remove the key, so getAdvertiser
            // returns null for this delegate.
            NativeAdDelegateImpl body2 = create(
                    videoController,
                    imageSource,
                    mediaView,
                    headline,
                    rawImages,
                    body,
                    value,
                    store,
                    iconView,
                    callToActionText,
                    priceValue,
                    body1,
                    starRating,
                    currency,
                    null,
                    0.0f
            );
            return body2;
        } catch (RemoteException e) {
            Logger3.error("Failed to get native ad assets from app install ad mapper", e);
            return null;
        }
    }

    /**
     * Builds a type-2 delegate directly. It sets the same fields as create except the advertiser
     * text and the aspect ratio, which stays 0.0f.
     */
    public static NativeAdDelegateImpl fromAppInstallAd(NativeAppInstallAdMapperProxy nativeAppInstallAdMapper) {
        try {
            VideoController videoController = wrapAdModel(nativeAppInstallAdMapper.getVideoController(), null);
            IAttributionInfo mediaContent = nativeAppInstallAdMapper.getMediaContent();
            @Nullable ObjectWrapper viewWrapper = nativeAppInstallAdMapper.getMediaView();
            View mediaView = unwrapObject(viewWrapper);
            String headline = nativeAppInstallAdMapper.getHeadline();
            List<?> rawImages = nativeAppInstallAdMapper.getImages();
            String body = nativeAppInstallAdMapper.getBody();
            Bundle extras = nativeAppInstallAdMapper.getExtras();
            String callToAction = nativeAppInstallAdMapper.getCallToAction();
            @Nullable ObjectWrapper viewWrapper1 = nativeAppInstallAdMapper.getIconView();
            View iconView = unwrapObject(viewWrapper1);
            ObjectWrapper advertiserWrapper = nativeAppInstallAdMapper.getMainImage();
            String store = nativeAppInstallAdMapper.getStore();
            String price = nativeAppInstallAdMapper.getPrice();
            double starRating = nativeAppInstallAdMapper.getStarRating();
            AdImageSource iconImage = nativeAppInstallAdMapper.getIcon();
            // As in fromContentAd, the instance exists only once all remote reads have succeeded.
            NativeAdDelegateImpl delegate = new NativeAdDelegateImpl();
            delegate.setAdType(2);
            delegate.setMediaContent(videoController);
            delegate.setAdInfo(mediaContent);
            delegate.mediaView = mediaView;
            delegate.setTextAsset("headline", headline);
            delegate.rawImages = rawImages;
            delegate.setTextAsset("body", body);
            delegate.extras = extras;
            delegate.setTextAsset("call_to_action", callToAction);
            delegate.setIconView(iconView);
            delegate.mainImage = advertiserWrapper;
            delegate.setTextAsset("store", store);
            delegate.setTextAsset("price", price);
            delegate.setStarRating(starRating);
            delegate.setIconImage(iconImage);
            return delegate;
        } catch (RemoteException e) {
            Logger3.error("Failed to get native ad from app install ad mapper", e);
            return null;
        }
    }

    /**
     * Shared filler for the type-6 factories. Each step writes its own field or text key, so the
     * order of steps has no effect. A null string argument leaves its key absent instead of
     * storing null.
     */
    private static NativeAdDelegateImpl create(
            VideoController videoController,
            IAttributionInfo mediaContent,
            View mediaView,
            String headline,
            List<?> rawImages,
            String body,
            Bundle extras,
            String callToAction,
            View iconView,
            ObjectWrapper mainImage,
            String store,
            String price,
            double starRating,
            AdImageSource iconImageSource,
            String advertiser,
            float mediaAspectRatio) {
        NativeAdDelegateImpl delegate = new NativeAdDelegateImpl();
        // Every delegate built here reports ad type 6, whichever mapper it came from.
        delegate.setAdType(6);
        delegate.setMediaContent(videoController);
        delegate.setAdInfo(mediaContent);
        delegate.mediaView = mediaView;
        delegate.setTextAsset("headline", headline);
        delegate.rawImages = rawImages;
        delegate.setTextAsset("body", body);
        delegate.extras = extras;
        delegate.setTextAsset("call_to_action", callToAction);
        delegate.setIconView(iconView);
        delegate.mainImage = mainImage;
        delegate.setTextAsset("store", store);
        delegate.setTextAsset("price", price);
        delegate.setStarRating(starRating);
        delegate.setIconImage(iconImageSource);
        delegate.setTextAsset("advertiser", advertiser);
        delegate.setAspectRatio(mediaAspectRatio);
        return delegate;
    }

    /**
     * Builds a type-6 content-ad delegate through create. Content ads have no store, price or
     * rating, so the call passes null, null and -1.0 for them.
     */
    public static NativeAdDelegateImpl fromContentAdAssets(NativeContentAdMapperProxy nativeContentAd) {
        try {
            VideoController videoController = wrapAdModel(nativeContentAd.getVideoController(), null);
            IAttributionInfo mediaContent = nativeContentAd.getMediaContent();
            @Nullable ObjectWrapper attributionWrapper = nativeContentAd.getAdChoicesContent();
            View mediaContentView = (View) unwrapObject(attributionWrapper);
            String headline = nativeContentAd.getHeadline();
            List<?> rawImages = nativeContentAd.getImages();
            String body = nativeContentAd.getBody();
            Bundle extras = nativeContentAd.getExtras();
            String callToAction = nativeContentAd.getCallToAction();
            @Nullable ObjectWrapper viewWrapper = nativeContentAd.getMediaView();
            View attributionView = (View) unwrapObject(viewWrapper);
            ObjectWrapper advertiserWrapper = nativeContentAd.getAdvertiserView();
            AdImageSource logo = nativeContentAd.getLogo();
            String advertiser = nativeContentAd.getAdvertiser();

            // The logo is passed in the icon-image slot, so it lands in iconImage and getLogo
            // stays null. The null store and price remove nothing on a fresh instance.
            NativeAdDelegateImpl delegate = create(
                    videoController,
                    mediaContent,
                    mediaContentView,
                    headline,
                    rawImages,
                    body,
                    extras,
                    callToAction,
                    attributionView,
                    advertiserWrapper,
                    null,
                    null,
                    -1.0,
                    logo,
                    advertiser,
                    0.0f);
            return delegate;
        } catch (RemoteException e) {
            Logger3.error("Failed to get native ad assets from content ad mapper", e);
            return null;
        }
    }

    /**
     * Returns null for a null wrapper without calling ObjectWrapperImpl.unwrap. T is taken from
     * the caller's assignment target, so callers get a View with no cast of their own.
     */
    @Nullable
    private static <T> T unwrapObject(@Nullable ObjectWrapper wrapper) {
        return (wrapper == null) ? null : ObjectWrapperImpl.unwrap(wrapper);
    }

    // Wraps the mapper's video controller together with the unified ad it belongs to.
    private static RewardedVideoStub wrapAdModel(VideoController videoController, @Nullable NativeAdInterface nativeAdAssets) {
        // A null controller yields null, so getMediaContent is null for ads without video. A
        // RewardedVideoStub is stored where a VideoController is expected, so it must be a
        // VideoController subtype.
        RewardedVideoStub videoController2 = null;
        if (videoController != null) {
            videoController2 = new RewardedVideoStub(videoController, nativeAdAssets);
        }
        return videoController2;
    }

    /**
     * The text getters read through getTextAsset and return null for an absent key. For example,
     * getPrice on a delegate from fromContentAd is null because that path never sets "price".
     */
    public final synchronized String getPrice() {
        return getTextAsset("price");
    }

    public final synchronized String getBody() {
        return getTextAsset("body");
    }

    /**
     * Creates an empty Bundle on first access, so this never returns null, even after destroy has
     * cleared extras. Later callers all see the same Bundle instance.
     */
    public final synchronized Bundle getExtras() {
        Bundle bundle = extras;
        if (bundle == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public final synchronized String getCallToAction() {
        return getTextAsset("call_to_action");
    }

    public final synchronized String getStore() {
        return getTextAsset("store");
    }

    public final synchronized String getAdvertiser() {
        return getTextAsset("advertiser");
    }

    /**
     * Releases the owned web views first, then drops the collected references. adType, starRating,
     * aspectRatio, images, icon and adChoicesText keep their values.
     */
    public final synchronized void destroy() {
        AdWebView2 adWebView2 = webView;
        if (adWebView2 != null) {
            adWebView2.destroy();
            webView = null;
        }

        AdWebView2 auxAdWebView2 = auxWebView;
        if (auxAdWebView2 != null) {
            auxAdWebView2.destroy();
            auxWebView = null;
        }
        // Both maps are cleared rather than replaced, which keeps the final fields valid for later
        // setters.
        mediaContentImage = null;

        customAssets.clear();
        textAssets.clear();

        mediaContent = null;
        adInfo = null;
        mediaView = null;
        rawImages = null;
        extras = null;

        iconView = null;
        mainImage = null;
        iconImage = null;
        logo = null;
        mediationAdapterName = null;
    }

    /**
     * A null value removes any existing entry instead of storing null, so the map never holds null
     * values.
     */
    public final synchronized void setAsset(String key, NativeAdImageImpl value) {
        if (value == null) {
            customAssets.remove(key);
        } else {
            customAssets.put(key, value);
        }
    }

    /**
     * Same rule as setAsset: null removes the key. This is how the factories leave out missing
     * texts; for example, a null headline from the mapper means no "headline" key.
     */
    public final synchronized void setTextAsset(String key, String value) {
        if (value == null) {
            textAssets.remove(key);
        } else {
            textAssets.put(key, value);
        }
    }

    /**
     * Returns null when the key is absent. Because setTextAsset never stores null, a null result
     * always means the key is not present.
     */
    public final synchronized String getTextAsset(String key) {
        return textAssets.get(key);
    }

    public final synchronized String getHeadline() {
        return getTextAsset("headline");
    }

    // The first raw image is usable only when it arrived as a binder.
    public final @Nullable
    AdImageSource getFirstImage() {
        // Copies the field into a local so the null check, size check and get(0) all act on one
        // list reference. An empty or null list, or a non-binder first element, yields null.
        AdImageSource firstImage = null;
        List<?> rawImages = this.rawImages;
        if (rawImages != null && rawImages.size() != 0) {
            Object object = rawImages.get(0);
            if (object instanceof IBinder) {
                firstImage = AdImageSourceStub.asInterface((IBinder) object);
            }
        }

        return firstImage;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final synchronized List<StringPair2> getImages() {
        return images;
    }

    public final synchronized @Nullable
    StringPair2 getIcon() {
        return icon;
    }

    public final synchronized View getIconView() {
        return iconView;
    }

    public final synchronized ObjectWrapper getMainImage() {
        return mainImage;
    }

    public final synchronized double getStarRating() {
        return starRating;
    }

    public final synchronized AdImageSource getIconImage() {
        return iconImage;
    }

    public final synchronized String getMediationAdapterName() {
        return mediationAdapterName;
    }

    public final synchronized AdImageSource getLogo() {
        return logo;
    }

    public final synchronized AdWebView2 getWebView() {
        return webView;
    }

    public final synchronized @Nullable
    AdWebView2 getAuxWebView() {
        return auxWebView;
    }

    /**
     * Hands out the live map, so changes a caller makes later happen outside this object's lock.
     */
    public final synchronized SimpleArrayMap<String, NativeAdImageImpl> getCustomAssets() {
        return customAssets;
    }

    public final synchronized @Nullable
    ObjectWrapper getMediaContentImage() {
        return mediaContentImage;
    }

    public final synchronized float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Returns the live text map, the same one the text getters read from.
     */
    public final synchronized SimpleArrayMap<String, String> getTextAssets() {
        return textAssets;
    }

    public final synchronized @Nullable
    String getAdChoicesText() {
        return adChoicesText;
    }

    /**
     * No range check is applied. The factories here use only 1, 2 and 6.
     */
    public final synchronized void setAdType(int type) {
        adType = type;
    }

    public final synchronized void setWebView(AdWebView2 webView) {
        this.webView = webView;
    }

    /**
     * Stores the list reference as given. A null argument makes getImages return null from then
     * on.
     */
    public final synchronized void setImages(List<StringPair2> images) {
        this.images = images;
    }

    public final synchronized void setMediaContent(VideoController mediaContent) {
        this.mediaContent = mediaContent;
    }

    public final synchronized void setAdInfo(IAttributionInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Replaces the mapper list. getRawImages and getFirstImage read it afterwards as an untyped
     * list.
     */
    public final synchronized void setRawImages(List<NativeAdImageImpl> images) {
        this.rawImages = images;
    }

    public final synchronized void setIcon(@Nullable StringPair2 icon) {
        this.icon = icon;
    }

    public final synchronized void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public final synchronized void setIconImage(AdImageSource image) {
        iconImage = image;
    }

    public final synchronized void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    /**
     * Writes the logo field, which only fromContentAd fills among the factories. create routes its
     * image to iconImage instead.
     */
    public final synchronized void setLogo(AdImageSource icon) {
        logo = icon;
    }

    public final synchronized void setMediationAdapterName(String mediationAdapterName) {
        this.mediationAdapterName = mediationAdapterName;
    }

    public final synchronized void setMediaContentImage(ObjectWrapper wrapper) {
        mediaContentImage = wrapper;
    }

    public final synchronized void setAuxWebView(AdWebView2 auxWebView) {
        this.auxWebView = auxWebView;
    }

    /**
     * Overwrites the value that create copied from the mapper.
     */
    public final synchronized void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final synchronized int getAdType() {
        return adType;
    }

    public final synchronized VideoController getMediaContent() {
        return mediaContent;
    }

    public final synchronized IAttributionInfo getAdInfo() {
        return adInfo;
    }

    public final synchronized View getMediaView() {
        return mediaView;
    }

    public final synchronized List<?> getRawImages() {
        return rawImages;
    }

    /**
     * Null is accepted and simply clears the text.
     */
    public final synchronized void setAdChoicesText(@Nullable String adChoicesText) {
        this.adChoicesText = adChoicesText;
    }

}
