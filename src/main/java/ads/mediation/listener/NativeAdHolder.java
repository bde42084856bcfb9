/*
 * Extends AdRequestInfo with an optional zzagy value supplied at construction and exposed as
 * NativeAdOptions through getMediaContent.
 */
package ads.mediation.listener;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.ads.nativead.NativeAdOptions;

import com.google.android.gms.internal.ads.zzagy;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class NativeAdHolder extends AdRequestInfo {

    /**
     * The first ten arguments go to AdRequestInfo in order; the last is stored as given and may be
     * null.
     */
    public NativeAdHolder(Context context,
                          String childDirected,
                          Bundle mediationExtras,
                          Bundle serverParameters,
                          boolean isDesignedForFamilies,
                          @Nullable Location location,
                          int gender,
                          int underAgeOfConsent,
                          @Nullable String maxAdContentRating,
                          String advertisingId,
                          @Nullable zzagy nativeOptions) {
        super(context, childDirected, mediationExtras, serverParameters, isDesignedForFamilies, location, gender, underAgeOfConsent, maxAdContentRating, advertisingId);
        this.nativeAd = nativeOptions;
    }

    @RecentlyNonNull
    public NativeAdOptions getMediaContent() {
        // Hands the stored field, which may be null, to zzagy.OooOo0O and returns its result,
        // annotated non-null.
        return zzagy.OooOo0O(this.nativeAd);
    }

    /**
     * Final and assigned only in the constructor, so getMediaContent always reads the same
     * reference.
     */
    @Nullable
    private final zzagy nativeAd;

}
