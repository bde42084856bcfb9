/*
 * Declares the abstract shape of a loaded native ad: text, images, media and extras to read,
 * actions for impressions, clicks and touches, and setters for paid, video and ad callbacks.
 * Nested types describe one image, a block of body text with images, a listener for a finished
 * load, and a callback for errors and closing.
 */
package app.ads.nativead;

import ads.client.api.Describable;
import ads.client.api.InitializationCallback;
import ads.client.api.MediaContent;
import ads.client.api.ResponseInfo2;
import ads.client.api.VideoEventListener;

import app.dynamic.annotations.PublicApi;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.List;

public abstract class AdData{


    /**
     * Receives either an error message or a close notice, and is attached to an ad through
     * setAdCallback.
     */
    public interface AdCallback {
    void onError(@RecentlyNonNull String errorMessage);
    void onClosed();
    }

    public interface OnNativeAdLoadedListener  {
        /**
         * Called when an {@link AdData} has been loaded.
         */
        void onNativeAdLoaded(@RecentlyNonNull AdData nativeAd);
    }
    /**
     * An image can come as a Drawable, a Uri, or both, together with a scale factor; either getter
     * may return null.
     */
    public abstract static class AdImage {
        @RecentlyNullable
        public abstract Drawable getDrawable();
        @RecentlyNullable
        public abstract Uri getUri();
        public abstract double getScale();
    }

    /**
     * Unlike most of the top-level getters, both the body and the image list here are marked
     * non-null.
     */
    public abstract static class AdContent {
        @RecentlyNonNull
        public abstract CharSequence getBody();
        @RecentlyNonNull
        public abstract List<AdImage> getImages();
    }


    @RecentlyNullable
    public abstract String getHeadline();
    public abstract void recordImpression();
    public abstract void performClick();
    public abstract void cancelClick();
    @RecentlyNullable
    public abstract AdContent getContent();
    @RecentlyNullable
    public abstract String getCallToAction();
    @RecentlyNullable
    public abstract String getAdvertiser();
    @RecentlyNullable
    public abstract String getPrice();
    @RecentlyNullable
    public abstract String getReviewText();
    @RecentlyNonNull

    public abstract Bundle getExtras();
    @RecentlyNullable
    public abstract AdImage getIcon();
    /**
     * Marked non-null, so an ad with no images should return an empty list, not null.
     */
    @RecentlyNonNull
    public abstract List<AdImage> getImages();
    @RecentlyNullable
    public abstract MediaContent getMediaContent();
    @RecentlyNullable
    public abstract String getStore();
    @RecentlyNonNull
    public abstract List<Describable> getAdChoices();
    @RecentlyNullable
    public abstract ResponseInfo2 getAdInfo();
    /**
     * Returns a boxed Double so that null can stand for an ad with no rating.
     */
    @RecentlyNullable
    public abstract Double getStarRating();
    public abstract boolean hasVideoContent();
    public abstract boolean isOverrideClickHandling();

    /**
     * Impression data comes as a Bundle, and reportClick and handleTouch take their data the same
     * way.
     */
    @PublicApi
    public abstract void trackImpression(@RecentlyNonNull Bundle impressions);

    @PublicApi
    public abstract void reportClick(@RecentlyNonNull Bundle eventData);

    public abstract void addAdChoice(@RecentlyNonNull Describable choice);
    public abstract void clearViews();

    @PublicApi
    public abstract boolean handleTouch(@RecentlyNonNull Bundle event);

    public abstract void setPaidListener(@Nullable InitializationCallback listener);
    public abstract void setAdListener(@RecentlyNonNull VideoEventListener videoEventListener);
    public abstract void setAdCallback(@RecentlyNonNull AdCallback adLoadCallback);

    /**
     * Returns a plain Object, so callers must cast it to the type they expect.
     */
    @RecentlyNullable
    public abstract Object getUnderlyingAd();
}
