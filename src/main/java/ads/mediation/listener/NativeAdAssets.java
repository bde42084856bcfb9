package ads.mediation.listener;

import ads.client.api.VideoController;
import ads.nativead.NativeAd2.NativeAdImage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import java.util.Map;

/**
 * Abstract class which holds native ad information retrieved through getter methods.
 */
public abstract class NativeAdAssets {

    /**
     * Information holder for the headline of the ad.
     */
    private String headline;

    /**
     * Information holder for the images of the ad.
     */
    private List<NativeAdImage> images;

    /**
     * Information holder for the body of the ad.
     */
    private String body;

    /**
     * Information holder for the icon image of the ad.
     */
    private NativeAdImage icon;

    /**
     * Information holder for the call-to-action of the ad.
     */
    private String callToAction;

    /**
     * Information holder for the advertiser of the ad.
     */
    private String advertiser;

    /**
     * Information holder for the store name of the ad.
     */
    private String store;

    /**
     * Information holder for the price of the product in the ad.
     */
    private String price;

    /**
     * Information holder for the star rating for the product in the ad.
     */
    private Double starRating;

    /**
     * Ad choices content of the ad.
     */
    private Object adChoicesContent;

    /**
     * Store for other extra assets of the ad.
     */
    private Bundle extras = new Bundle();

    /**
     * Video controller of the ad.
     */
    private VideoController videoController;

    /**
     * Information holder for whether the overlay of the ad is on or not.
     */
    private boolean overlayEnabled;

    /**
     * Media view of the ad.
     */
    private View mediaView;

    /**
     * Information holder for the impression recording override.
     */
    private boolean overrideImpressionRecording;

    /**
     * Information holder for the click handling override.
     */
    private boolean overrideClickHandling;

    /**
     * Store for the overlay of the ad.
     */
    private View overlayView;

    /**
     * Store for the media view aspect ratio of the ad.
     */
    private float mediaContentAspectRatio;

    /**
     * Get headline of the ad.
     *
     * @return headline of the ad.
     */
    @RecentlyNonNull
    public final String getHeadline() {
        // Every asset getter returns the field as it was last set; a field that was never set
        // holds Java's default value.
        return this.headline;
    }

    /**
     * Get images of the ad.
     *
     * @return images list of the ad.
     */
    @RecentlyNonNull
    public final List<NativeAdImage> getImages() {
        // This is the list instance given to setImages, not a copy, so edits through either
        // reference affect the other.
        return this.images;
    }

    /**
     * Get body of the ad.
     *
     * @return body of the ad.
     */
    @RecentlyNonNull
    public final String getBody() {
        return this.body;
    }

    /**
     * Get ad image icon of the ad.
     *
     * @return ad image icon of the ad.
     */
    @RecentlyNonNull
    public final NativeAdImage getIcon() {
        return this.icon;
    }

    /**
     * Get ad call to action of the ad.
     *
     * @return ad call to action of the ad.
     */
    @RecentlyNonNull
    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Get advertiser of the ad.
     *
     * @return advertiser of the ad.
     */
    @RecentlyNonNull
    public final String getAdvertiser() {
        return this.advertiser;
    }

    /**
     * Get media view of the ad.
     *
     * @return media view of the ad.
     */
    @RecentlyNonNull
    public View getMediaView() {
        // Unlike most asset getters, this one is not final, so subclasses may supply the media
        // view themselves.
        return this.mediaView;
    }

    /**
     * Get aspect ratio of the media view of the ads.
     *
     * @return aspect ratio of the media view of the ad.
     */
    public float getMediaContentAspectRatio() {
        // This stays 0.0f until setMediaContentAspectRatio is called.
        return this.mediaContentAspectRatio;
    }


    /**
     * Get the impression recording override of the ad.
     *
     * @return the impression recording override of the ad.
     */
    public final boolean isOverrideImpressionRecording() {
        return this.overrideImpressionRecording;
    }

    /**
     * Get the click handling setting of the ad.
     *
     * @return the click handling setting of the ad.
     */
    public final boolean isOverrideClickHandling() {
        return this.overrideClickHandling;
    }

    /**
     * Get the extras bundle of the ad.
     *
     * @return the extras bundle of the ad.
     */
    @RecentlyNonNull
    public final Bundle getExtras() {
        // The field starts as an empty Bundle, so this is non-null even before setExtras is
        // called.
        return this.extras;
    }

    /**
     * Tracks the given view. Does nothing by default.
     *
     * @param view The view to track.
     */
    public void trackView(@RecentlyNonNull View view) {

    }

    /**
     * Untracks all views. Does nothing by default.
     */
    public void untrackAllViews() {

    }

    /**
     * Tracks the given views. Does nothing by default.
     *
     * @param containerView  The view containing the ad assets.
     * @param clickViewsMap  Map of clickable views.
     * @param nonClickViews  Map of non-clickable views.
     */
    public void trackViews(@RecentlyNonNull View containerView,
                           @RecentlyNonNull Map<String, View> clickViewsMap,
                           @RecentlyNonNull Map<String, View> nonClickViews) {

    }


    /**
     * Untracks the given view. Does nothing by default.
     *
     * @param view The view to be untracked.
     */
    public void untrackView(@RecentlyNonNull View view) {

    }

    /**
     * Get the star rating of the ad.
     *
     * @return the star rating of the ad.
     */
    @RecentlyNonNull
    public final Double getStarRating() {
        // The rating is a boxed Double, so an unset rating is null rather than 0.0.
        return this.starRating;
    }

    /**
     * Get the store of the ad.
     *
     * @return the store of the ad.
     */
    @RecentlyNonNull
    public final String getStore() {
        return this.store;
    }

    /**
     * Get the price of the ad.
     *
     * @return the price of the ad.
     */
    @RecentlyNonNull
    public final String getPrice() {
        return this.price;
    }

    /**
     * Get the content of the ad choices.
     *
     * @return the content of the ad choices.
     */
    @RecentlyNonNull
    public final Object getAdChoicesContent() {
        return this.adChoicesContent;
    }

    /**
     * Get the preferred aspect ratio value of the ad.
     *
     * @return 0 by default.
     */
    public float getPreferredAspectRatio() {
        // This returns 0 unless a subclass overrides it; it is separate from the media content
        // aspect ratio field.
        return 0.0f;
    }

    /**
     * Get the duration of the ad.
     *
     * @return 0 by default.
     */
    public float getDuration() {
        // This returns 0 unless a subclass overrides it.
        return 0.0f;
    }

    /**
     * Set the video controller of the ad.
     *
     * @param videoController video controller of the ad.
     */
    public final void setVideoController(@RecentlyNonNull VideoController videoController) {
        // The controller is stored by reference; getVideoController returns the same object.
        this.videoController = videoController;
    }

    /**
     * Get the video controller of the ad.
     *
     * @return video controller of the ad.
     */
    @RecentlyNonNull
    public final VideoController getVideoController() {
        return this.videoController;
    }

    /**
     * Set the ad overlay rendering of the ad.
     *
     * @param overlayEnabled ad overlay rendering of the ad.
     */
    public void setOverlayEnabled(boolean overlayEnabled) {
        // This setter is not final, so subclasses can react when overlay rendering is switched.
        this.overlayEnabled = overlayEnabled;
    }

    /**
     * Get the ad overlay rendering of the ad.
     *
     * @return ad overlay rendering of the ad.
     */
    public boolean isOverlayEnabled() {
        return this.overlayEnabled;
    }

    /**
     * Set the overlay view of the ad.
     *
     * @param overlayView overlay view of the ad.
     */
    public void setOverlayView(@RecentlyNonNull View overlayView) {
        // The setter can be overridden, but getOverlayView is final and always reads this field.
        this.overlayView = overlayView;
    }

    /**
     * Get the overlay view of the ad.
     *
     * @return overlay view of the ad.
     */
    @RecentlyNonNull
    public final View getOverlayView() {
        return this.overlayView;
    }

    /**
     * Set the headline of the ad.
     *
     * @param headline headline of the ad.
     */
    public final void setHeadline(@RecentlyNonNull String headline) {
        this.headline = headline;
    }

    /**
     * Set the extras bundle of the ad.
     *
     * @param extras extras bundle of the ad.
     */
    public final void setExtras(@RecentlyNonNull Bundle extras) {
        // This replaces the whole Bundle, so keys added to the previous bundle are not carried
        // over.
        this.extras = extras;
    }

    /**
     * Set the body of the ad.
     *
     * @param body body of the ad.
     */
    public final void setBody(@RecentlyNonNull String body) {
        this.body = body;
    }

    /**
     * Set the star rating of the ad.
     *
     * @param starRating star rating of the ad.
     */
    public final void setStarRating(@RecentlyNonNull Double starRating) {
        this.starRating = starRating;
    }

    /**
     * Set the store name of the ad.
     *
     * @param store store name of the ad.
     */
    public final void setStore(@RecentlyNonNull String store) {
        this.store = store;
    }

    /**
     * Set the price of the ad.
     *
     * @param price price of the ad.
     */
    public final void setPrice(@RecentlyNonNull String price) {
        this.price = price;
    }

    /**
     * Set the call to action of the ad.
     *
     * @param callToAction call to action of the ad.
     */
    public final void setCallToAction(@RecentlyNonNull String callToAction) {
        this.callToAction = callToAction;
    }

    /**
     * Set the ad icon of the ad.
     *
     * @param icon ad icon of the ad.
     */
    public final void setIcon(@RecentlyNonNull NativeAdImage icon) {
        this.icon = icon;
    }

    /**
     * Set the images of the ad.
     *
     * @param images ad images of the ad.
     */
    public final void setImages(@RecentlyNonNull List<NativeAdImage> images) {
        // The caller's list is kept as is, not copied.
        this.images = images;
    }

    /**
     * Set the advertiser of the ad.
     *
     * @param advertiser advertiser of the ad.
     */
    public final void setAdvertiser(@RecentlyNonNull String advertiser) {
        this.advertiser = advertiser;
    }

    /**
     * Set the impression recording override.
     *
     * @param overrideImpressionRecording impression recording override.
     */
    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    /**
     * Set the click handling override.
     *
     * @param overrideClickHandling click handling override.
     */
    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    /**
     * Set the media view of the ad.
     *
     * @param mediaView media view of the ad.
     */
    public void setMediaView(@RecentlyNonNull View mediaView) {
        // The setter is overridable, like getMediaView, so a subclass can store the view
        // elsewhere.
        this.mediaView = mediaView;
    }

    /**
     * Set the media content aspect ratio of the ad.
     *
     * @param mediaContentAspectRatio media content aspect ratio of the ad.
     */
    public void setMediaContentAspectRatio(float mediaContentAspectRatio) {
        this.mediaContentAspectRatio = mediaContentAspectRatio;
    }

    /**
     * Set the ad choices content.
     *
     * @param adChoicesContent ad choices content object.
     */
    public final void setAdChoicesContent(@RecentlyNonNull final Object adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }
}
