/*
 * Describes a banner ad request by reusing AdRequestInfo unchanged; the class adds no fields or
 * methods of its own.
 */
package ads.mediation.listener;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BannerAdRequest extends AdRequestInfo {

    /**
     * Under ParametersAreNonnullByDefault every parameter here is non-null unless marked
     * otherwise, so only location and publisherProvidedId may be null.
     */
    public BannerAdRequest(@RecentlyNonNull Context context,
                           @RecentlyNonNull String adUnitId,
                           @RecentlyNonNull Bundle configurationBundle,
                           @RecentlyNonNull Bundle customTargetingProps,
                           boolean isChildDirected,
                           @Nullable Location location,
                           int taggedAudience,
                           int maxAdContentRating,
                           @Nullable String publisherProvidedId,
                           @RecentlyNonNull String webViewUserAgent) {
        // Passes all ten arguments to AdRequestInfo in the same order, so a change to the parent
        // constructor's parameter order must be mirrored here.
        super(
                context,
                adUnitId,
                configurationBundle,
                customTargetingProps,
                isChildDirected,
                location,
                taggedAudience,
                maxAdContentRating,
                publisherProvidedId,
                webViewUserAgent
        );
    }
}
