/*
 * Immutable set of native-ad request options created through the nested Builder. Callers chain
 * setters on the Builder, and build() passes the Builder to the constructor, which copies all
 * seven fields through the Builder's static getters. Because the values are copied, later Builder
 * edits do not change options that were already built. The int constants name the values used for
 * orientation, AdChoices placement and media aspect ratio, but no setter checks that its argument
 * is one of them.
 */
package ads.nativead;

import ads.client.api.AdOptions;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

@Deprecated
public final class NativeAdOptions
{
    @Deprecated
    public static final int ORIENTATION_ANY = 0;
    @Deprecated
    public static final int ORIENTATION_LANDSCAPE = 1;
    @Deprecated
    public static final int ORIENTATION_PORTRAIT = 2;
    
    /**
     * BOTTOM_RIGHT is 2 and BOTTOM_LEFT is 3, so the numbers do not follow reading order. Compare
     * against the constants, not against assumed numbers.
     */
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    
    /**
     * UNKNOWN is 4, outside the 0 to 3 range used by the other aspect-ratio values.
     */
    public static final int ASPECT_RATIO_UNKNOWN = 4;
    public static final int ASPECT_RATIO_ANY = 0;
    public static final int ASPECT_RATIO_PORTRAIT = 2;
    public static final int ASPECT_RATIO_LANDSCAPE = 1;
    public static final int ASPECT_RATIO_SQUARE = 3;
    
    /**
     * These are plain annotation types with no members, used only to tag the int parameters of two
     * setters. They do not restrict values at compile time or at run time.
     */
    public @interface MediaAspectRatio {}
    
    public @interface AdChoicesPlacement {}
    
    private final boolean returnUrlsForImageAssets;
    private final int imageOrientation;
    private final int adChoicesPlacement;
    private final boolean requestCustomMuteThisAd;
    private final int mediaAspectRatio;
    private final AdOptions videoOptions;
    private final boolean requestMultipleImages;
    
    /**
     * The flags argument is never read, and build() always passes null. Copying every field here
     * makes the instance independent of the builder afterwards.
     */
    public NativeAdOptions(Builder builder, OptionsPlaceholder flags) 
    {
        this.returnUrlsForImageAssets = Builder.isReturnUrlsForImageAssets(builder);
        this.imageOrientation = Builder.getImageOrientation(builder);
        this.adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
        this.requestCustomMuteThisAd = Builder.isRequestCustomMuteThisAd(builder);
        this.mediaAspectRatio = Builder.getMediaAspectRatio(builder);
        this.videoOptions = Builder.getVideoOptions(builder);
        this.requestMultipleImages = Builder.isRequestMultipleImages(builder);
    }
    
    public int getMediaAspectRatio() 
    {
        return this.mediaAspectRatio;
    }
    
    @Deprecated
    public int getImageOrientation() 
    {
        return this.imageOrientation;
    }
    
    public int getAdChoicesPlacement() 
    {
        return this.adChoicesPlacement;
    }
    
    /**
     * Returns null unless setVideoOptions was called, because the builder field has no
     * initializer.
     */
    @RecentlyNullable
    public AdOptions getVideoOptions() 
    {
        return this.videoOptions;
    }
    
    public boolean shouldReturnUrlsForImageAssets() 
    {
        return this.returnUrlsForImageAssets;
    }
    
    public boolean shouldRequestCustomMuteThisAd() 
    {
        return this.requestCustomMuteThisAd;
    }
    
    public final boolean shouldRequestMultipleImages() 
    {
        return this.requestMultipleImages;
    }
    
    /**
     * Mutable and not thread-safe. Each setter stores its value unchecked and returns this, so
     * calls can be chained.
     */
    public static final class Builder
    {
        private AdOptions videoOptions;
        private boolean returnUrlsForImageAssets = false;
        /**
         * -1 matches none of the ORIENTATION constants, so an untouched builder reports no chosen
         * orientation rather than ORIENTATION_ANY (0).
         */
        private int imageOrientation = -1;
        /**
         * The default placement 0 equals ADCHOICES_TOP_LEFT.
         */
        private int adChoicesPlacement = 0;
        private boolean requestCustomMuteThisAd = false;
        /**
         * The default 1 equals ASPECT_RATIO_LANDSCAPE, not ASPECT_RATIO_ANY (0).
         */
        private int mediaAspectRatio = 1;
        private boolean requestMultipleImages = false;
        
        /**
         * These static accessors read a given builder's fields, and the NativeAdOptions
         * constructor uses them to copy its state. Because they are public, any code can also
         * inspect a builder before build().
         */
        public static boolean isReturnUrlsForImageAssets(Builder builder) 
        {
            return builder.returnUrlsForImageAssets;
        }
        
        public static int getImageOrientation(Builder builder) 
        {
            return builder.imageOrientation;
        }
        
        public static int getAdChoicesPlacement(Builder builder) 
        {
            return builder.adChoicesPlacement;
        }
        
        public static boolean isRequestCustomMuteThisAd(Builder builder) 
        {
            return builder.requestCustomMuteThisAd;
        }
        
        public static AdOptions getVideoOptions(Builder builder) 
        {
            return builder.videoOptions;
        }
        
        public static int getMediaAspectRatio(Builder builder) 
        {
            return builder.mediaAspectRatio;
        }
        
        public static boolean isRequestMultipleImages(Builder builder) 
        {
            return builder.requestMultipleImages;
        }
        
        @RecentlyNonNull
        public Builder setReturnUrlsForImageAssets(boolean value) 
        {
            this.returnUrlsForImageAssets = value;
            return this;
        }
        
        @RecentlyNonNull
        @Deprecated
        public Builder setImageOrientation(int value) 
        {
            this.imageOrientation = value;
            return this;
        }
        
        @RecentlyNonNull
        public Builder setAdChoicesPlacement(@AdChoicesPlacement int value) 
        {
            this.adChoicesPlacement = value;
            return this;
        }
        
        @RecentlyNonNull
        public Builder setVideoOptions(@RecentlyNonNull AdOptions value) 
        {
            // The reference is stored as given, and the constructor copies that same reference.
            // The built options therefore share this AdOptions object rather than a copy.
            this.videoOptions = value;
            return this;
        }
        
        @RecentlyNonNull
        public Builder setRequestCustomMuteThisAd(boolean value) 
        {
            this.requestCustomMuteThisAd = value;
            return this;
        }
        
        @RecentlyNonNull
        public Builder setMediaAspectRatio(@MediaAspectRatio int value) 
        {
            this.mediaAspectRatio = value;
            return this;
        }
        
        @RecentlyNonNull
        public Builder setRequestMultipleImages(boolean value) 
        {
            this.requestMultipleImages = value;
            return this;
        }
        
        /**
         * Each call creates a new instance from the builder's current state, so one builder can
         * produce several option sets. For example, calling build(), then setMediaAspectRatio(3),
         * then build() again yields two objects that differ only in mediaAspectRatio, which is 1
         * and then 3.
         */
        @RecentlyNonNull
        public NativeAdOptions build() 
        {
            return new NativeAdOptions(this, null);
        }
    }
}
