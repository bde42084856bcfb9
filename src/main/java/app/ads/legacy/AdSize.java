/*
 * Legacy ad size that wraps a client-side size spec and adds two size-matching helpers.
 * isSimilarSize accepts a width and height that are each within 0.8 to 1.25 times this size's own.
 * findBestFit uses it to filter candidates before picking the one closest in area. The named
 * constants are built through the private three-argument constructor.
 */
package app.ads.legacy;


import android.content.Context;

import androidx.annotation.RecentlyNonNull;

/**
 * Wraps an ads.client.api.AdSize. Size, pixel and equality queries all go to that spec.
 */
@Deprecated
public final class AdSize {
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");
    /**
     * Built from the same values as FULL_WIDTH and AUTO_HEIGHT below.
     */
    @RecentlyNonNull
    public static final AdSize FLUID = new AdSize(-1, -2, "mb");
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");
    @RecentlyNonNull
    public static final AdSize BANNER_320_50 = new AdSize(320, 50, "mb");
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final int MIN_BANNER_HEIGHT = 32;
    public static final int LEADERBOARD_HEIGHT = 90;
    public static final int BANNER_HEIGHT = 50;
    private final ads.client.api.AdSize delegate;

    public AdSize(int width, int height) {
        this(new ads.client.api.AdSize(width, height));
    }

    public boolean isFluid() {
        return false;
    }

    /**
     * Both bounds are inclusive. For a 320x50 size, a width from 256 to 400 and a height from 40
     * to 62.5 pass, so 300x50 matches while 320x70 fails on height.
     */
    public boolean isSimilarSize(int width, int height) {
        int any = this.getWidth();
        int ans = this.getHeight();
        float requestedWidth = (float) width;
        float h = (float) any;
        if (!(requestedWidth <= 1.25F * h) || !(requestedWidth >= 0.8F * h)) {
            return false;
        } else {
            float requestedHeight = (float) height;
            float h2 = (float) ans;
            if (requestedHeight <= 1.25F * h2 && requestedHeight >= 0.8F * h2) {
                return true;
            } else {
                return false;
            }
        }
    }

    @RecentlyNonNull
    public AdSize findBestFit(@RecentlyNonNull AdSize... sizes) {
        if (sizes == null) {
            return null;
        }
        int any = this.getWidth();
        int ans = this.getHeight();
        float h = 0.0F;
        AdSize bestFit = null;

        for (AdSize adSize : sizes) {
            int candidateWidth = adSize.getWidth();
            int width = adSize.getHeight();
            if (this.isSimilarSize(candidateWidth, width)) {
                // The area ratio is folded to at most 1, so larger and smaller candidates compare
                // alike. Against 320x50, candidate 300x50 gives 15000/16000 = 0.9375, while 320x60
                // gives 19200/16000 = 1.2, folded to 0.833, so 300x50 wins.
                float ratio = (float) (candidateWidth * width) / (float) (any * ans);
                if (ratio > 1.0F) {
                    ratio = 1.0F / ratio;
                }

                // The strict comparison keeps the earliest candidate on a tie. If no candidate
                // passes the similarity test, the result stays null, as it does for a null array.
                if (ratio > h) {
                    h = ratio;
                    bestFit = adSize;
                }
            }
        }

        return bestFit;
    }

    public int getHeight() {
        return delegate.getHeight();
    }

    public int getHeightInPixels(@RecentlyNonNull Context context) {
        return delegate.getHeightInPixels(context);
    }

    public int getWidth() {
        return delegate.getWidth();
    }

    public boolean isAutoHeight() {
        return delegate.isAutoHeight();
    }

    public int getWidthInPixels(@RecentlyNonNull Context context) {
        return delegate.getWidthInPixels(context);
    }

    public boolean isFullWidth() {
        return delegate.isFullWidth();
    }

    /**
     * Equality and hashing depend only on the wrapped spec, so a named constant equals any AdSize
     * built from an equal spec.
     */
    @Override
    public boolean equals(@RecentlyNonNull Object other) {
        if (!(other instanceof AdSize)) {
            return false;
        } else {
            AdSize adSize = (AdSize) other;
            return delegate.equals(adSize.delegate);
        }
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return delegate.toString();
    }

    private AdSize(int width, int height, String offsetX) {
        this(new ads.client.api.AdSize(width, height));
    }

    public AdSize(@RecentlyNonNull ads.client.api.AdSize wireframePadding) {
        delegate = wireframePadding;
    }
}
