/*
 * Describes a native ad request by reusing AdRequestInfo unchanged; the class only supplies a
 * constructor.
 */
package ads.mediation.listener;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class NativeAdRequest extends AdRequestInfo {

    /**
     * Non-null by default through ParametersAreNonnullByDefault; only location and
     * IABExcCategories are allowed to be null.
     */
    public NativeAdRequest(@RecentlyNonNull Context context,
                           @RecentlyNonNull String ratingOption,
                           @RecentlyNonNull Bundle extraConfig,
                           @RecentlyNonNull Bundle metadata,
                           boolean shouldTagAudience,
                           @Nullable Location location,
                           int gender,
                           int IABCategories,
                           @Nullable String IABExcCategories,
                           @RecentlyNonNull String responseAd) {
        // Forwards all ten arguments to AdRequestInfo positionally, so the parent's parameter
        // order, not these names, decides how each value is used.
        super(context,
                ratingOption,
                extraConfig,
                metadata,
                shouldTagAudience,
                location,
                gender,
                IABCategories,
                IABExcCategories,
                responseAd
        );
    }
}
