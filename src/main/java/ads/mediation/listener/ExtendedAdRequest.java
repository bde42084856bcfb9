package ads.mediation.listener;

import ads.client.api.AdSize;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Ad request encapsulating the parameters of the ad that will be loaded, with an additional ad spec.
 */
@ParametersAreNonnullByDefault
public class ExtendedAdRequest extends AdRequestInfo {
    /**
     * Ad spec of the ad request.
     */
    @Nullable
    private final AdSize adSpec;

    /**
     * Ad request object builder.
     * @param context application context.
     * @param adUnitId ad unit identification of the ad request.
     * @param extras extras for ad request.
     * @param customExtras custom extras for ad request.
     * @param testMode testing mode label for ad request.
     * @param location location of the ad request.
     * @param requestType type of the request.
     * @param requestFlags request flags.
     * @param pageUrl page url for ad request.
     * @param adSpec ad spec of the request.
     * @param mediationId identity of the ad request.
     */
    public ExtendedAdRequest(@RecentlyNonNull Context context,
                             @RecentlyNonNull String adUnitId,
                             @RecentlyNonNull Bundle extras,
                             @RecentlyNonNull Bundle customExtras,
                             boolean testMode,
                             @Nullable Location location,
                             @RequestType int requestType,
                             @RequestType int requestFlags,
                             @RecentlyNonNull String pageUrl,
                             @Nullable AdSize adSpec,
                             @RecentlyNonNull String mediationId) {

        // Java requires the super call first, so adSpec is assigned only after the parent fields
        // are set. pageUrl is marked non-null here, though the parent accepts null.
        super(context, adUnitId, extras, customExtras, testMode,
                location, requestType, requestFlags, pageUrl, mediationId);
        // adSpec may be null, and getAdSpec then returns null.
        this.adSpec = adSpec;
    }

    /**
     * Get ad spec of the ad request.
     * @return ad spec of the ad request.
     */
    @RecentlyNullable
    public AdSize getAdSpec() {
        return adSpec;
    }
}
