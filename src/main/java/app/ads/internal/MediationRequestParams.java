package app.ads.internal;

import android.location.Location;

import androidx.annotation.Nullable;

import ads.mediation.listener.TargetingOptions;

import java.util.Date;
import java.util.Set;

/**
 * Holder for targeting values read through TargetingOptions; the date, set and location are kept
 * as given, not copied, so later changes by the caller show through.
 */
public final class MediationRequestParams implements TargetingOptions {
    private final Date birthday;
    private final int gender;
    private final Set<String> keywords;
    private final Location location;
    private final boolean returnUrlsForImages;
    private final int placement;
    private final boolean tagForChild;
    private final String appId;

    /**
     * birthday, keywords and location may be null, and their getters then return null.
     */
    public MediationRequestParams(@Nullable Date birthday, int gender, @Nullable Set<String> keywords, @Nullable Location location, boolean returnUrlsForImages, int placement, boolean tagForChild, int maxAdContentRating, String appId) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.returnUrlsForImages = returnUrlsForImages;
        this.placement = placement;
        this.tagForChild = tagForChild;
        this.appId = appId;
    }

    /**
     * Returns the gender code passed to the constructor, unchanged.
     */
    @Deprecated
    @Override
    public final int getDesiredLevel() {
        return this.gender;
    }

    /**
     * Returns the placement value passed to the constructor.
     */
    @Override
    public final int onAdOpened() {
        return this.placement;
    }

    /**
     * Returns the returnUrlsForImages flag.
     */
    @Override
    public final boolean onAdClosed() {
        return this.returnUrlsForImages;
    }

    @Deprecated
    @Override
    public final Date getBirthday() {
        return this.birthday;
    }

    @Deprecated
    @Override
    public final boolean isChildDirected() {
        return this.tagForChild;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }
}
