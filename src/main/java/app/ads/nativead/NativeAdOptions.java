/*
 * Holds fixed settings for requesting native ads and is built with the nested Builder. Each
 * Builder setter stores one value and returns the builder for chaining. build passes the builder
 * to the constructor, which reads every field through the Builder's static getters, so changing
 * the builder later does not affect an options object already built. Defaults are: no multiple
 * images, no image URLs, startMuted false, media aspect 0, AdChoices position 1, and no video
 * options.
 */
package app.ads.nativead;

import ads.client.api.AdOptions;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public final class NativeAdOptions {

    /**
     * Reads all six settings from the builder once; because the fields are final, the object never
     * changes after this.
     */
    public NativeAdOptions(Builder builder, AdRequestOptions adRequestOptions) {
        returnUrlsForImages = Builder.getReturnUrlsForImages(builder);
        mediaAspectRatio = Builder.getMediaAspectRatio(builder);
        startMuted = Builder.getStartMuted(builder);
        adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
        videoOptions = Builder.getVideoOptions(builder);
        requestMultipleImages = Builder.getRequestMultipleImages(builder);
    }

    /**
     * Marker annotation with no members, used only to tag the int values that
     * setAdChoicesPlacement expects.
     */
    public @interface AdChoicesPlacement {}

    /**
     * Placement values run from 0 to 4 and the builder default is 1; setAdChoicesPlacement stores
     * any int without checking this range.
     */
    public static final int ADCHOICES_POSITION_0 = 0;

    public static final int ADCHOICES_POSITION_1 = 1;

    public static final int ADCHOICES_POSITION_2 = 2;

    public  static final int ADCHOICES_POSITION_3 = 3;

    public static final int ADCHOICES_POSITION_4 = 4;

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    /**
     * Gets the {@link AdOptions} set for this {@link NativeAdOptions}.
     *
     * @return {@link AdOptions} or {@code null} if this {@link NativeAdOptions} was built with
     * no {@link AdOptions} set.
     */
    @RecentlyNullable
    public AdOptions getVideoOptions() {
        // Returns null unless setVideoOptions was called, because the builder's field has no
        // initial value.
        return videoOptions;
    }

    public boolean isStartMuted() {
        return startMuted;
    }

    public final boolean isRequestMultipleImages() {
        return requestMultipleImages;
    }

    public boolean isReturnUrlsForImages() {
        return returnUrlsForImages;
    }

    private final AdOptions videoOptions;

    private final boolean returnUrlsForImages;

    private final boolean startMuted;

    private final int mediaAspectRatio;

    private final int adChoicesPlacement;

    private final boolean requestMultipleImages;

    /**
     * Marker annotation with no members, tagging the int values that setMediaAspectRatio expects.
     */
    public @interface MediaAspectRatio {}

    /**
     * Aspect values run from 0 to 3 and the builder default is 0; setMediaAspectRatio stores any
     * int without checking.
     */
    public static final int MEDIA_ASPECT_0 = 0;

    public static final int MEDIA_ASPECT_1 = 1;

    public static final int MEDIA_ASPECT_2 = 2;

    public static final int MEDIA_ASPECT_3 = 3;

    /** A builder class to create {@link NativeAdOptions}. */
    public static final class Builder {

        public Builder() {}

        /**
         * Create one {@link NativeAdOptions} with the setting from this {@link Builder}.
         *
         * @return a new instance of {@link NativeAdOptions}
         */
        @RecentlyNonNull
        public NativeAdOptions build() {
            // Each call makes a new, separate options object from the builder's current values, so
            // one builder can build several times.
            return new NativeAdOptions(this, null);
        }

        public static int getMediaAspectRatio(Builder builder) {
            return builder.mediaAspectRatio;
        }

        public static boolean getReturnUrlsForImages(Builder builder) {
            return builder.returnUrlsForImages;
        }

        public static boolean getStartMuted(Builder builder) {
            return builder.startMuted;
        }

        public static int getAdChoicesPlacement(Builder builder) {
            return builder.adChoicesPlacement;
        }

        /**
         * Returns the same AdOptions reference the builder holds, so a built options object shares
         * it with the builder.
         */
        public static AdOptions getVideoOptions(Builder builder) {
            return builder.videoOptions;
        }

        public static boolean getRequestMultipleImages(Builder builder) {
            return builder.requestMultipleImages;
        }

        @RecentlyNonNull
        public Builder setAdChoicesPlacement(@AdChoicesPlacement int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        @RecentlyNonNull
        public Builder setMediaAspectRatio(@MediaAspectRatio int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        @RecentlyNonNull
        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        @RecentlyNonNull
        public Builder setReturnUrlsForImages(boolean returnUrls) {
            returnUrlsForImages = returnUrls;
            return this;
        }

        @RecentlyNonNull
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        /**
         * Sets {@link AdOptions}.
         *
         * @param videoOptions {@link AdOptions}.
         * @return Builder for the Native Ad Options
         */
        @RecentlyNonNull
        public Builder setVideoOptions(@RecentlyNonNull AdOptions videoOptions) {
            // Stores the reference as given; passing null leaves getVideoOptions returning null.
            this.videoOptions = videoOptions;
            return this;
        }

        private boolean requestMultipleImages = false;

        private int adChoicesPlacement = ADCHOICES_POSITION_1;

        private boolean startMuted = false;

        private int mediaAspectRatio = MEDIA_ASPECT_0;

        /**
         * Has no initial value, so it stays null until setVideoOptions is called.
         */
        private AdOptions videoOptions;

        private boolean returnUrlsForImages = false;
    }
}
