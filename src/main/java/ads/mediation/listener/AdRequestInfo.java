package ads.mediation.listener;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Class encapsulating the parameters of the ad that will be loaded.
 */
@ParametersAreNonnullByDefault
public class AdRequestInfo {

    /**
     * Value of the positive, neutral or unset setting.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestType {}

    /**
     * Value for desired positive value for this setting.
     */
    public static final int VALUE_POSITIVE = 1;

    /**
     * Value for desired neutral value for this setting.
     */
    public static final int VALUE_NEUTRAL = 0;

    /**
     * Value for unset.
     */
    public static final int VALUE_UNSET = -1;

    /**
     * Application context.
     */
    private final Context context;

    /**
     * Ad unit id.
     */
    private final String adUnitId;

    /**
     * Request type to be processed.
     */
    private final int requestType;

    /**
     * Mediation id.
     */
    private final String mediationId;

    /**
     * Location of the ad request.
     */
    @Nullable
    private final Location location;

    /**
     * Request flags.
     */
    private final int requestFlags;

    /**
     * Testing mode.
     */
    private final boolean testMode;

    /**
     * Bundles extras for calling ads request.
     */
    private final Bundle extras;

    /**
     * Bundles custom extras for calling ads request.
     */
    private final Bundle customExtras;

    /**
     * URL page for the ads request.
     */
    @Nullable
    private final String pageUrl;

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
     * @param mediationId identity of the ad request.
     */
    public AdRequestInfo(@RecentlyNonNull Context context,
                         @RecentlyNonNull String adUnitId,
                         @RecentlyNonNull Bundle extras,
                         @RecentlyNonNull Bundle customExtras,
                         boolean testMode,
                         @Nullable Location location,
                         @RequestType int requestType,
                         @RequestType int requestFlags,
                         @Nullable String pageUrl,
                         @RecentlyNonNull String mediationId) {

        // Every argument is stored by reference as given, with no copying or checking; the Bundles
        // and Location stay shared with the caller.
        this.adUnitId = adUnitId;
        this.extras = extras;
        this.customExtras = customExtras;
        this.context = context;
        this.testMode = testMode;
        this.location = location;
        this.requestType = requestType;
        this.requestFlags = requestFlags;
        this.pageUrl = pageUrl;
        this.mediationId = mediationId;
    }

    /**
     * Get request type.
     * @return request type.
     */
    @RequestType
    public int getRequestType() {
        // @RequestType marks values meant to be VALUE_POSITIVE (1), VALUE_NEUTRAL (0) or
        // VALUE_UNSET (-1); the stored int itself is not range checked.
        return requestType;
    }

    /**
     * Get ad unit id.
     * @return ad unit id.
     */
    @RecentlyNonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Get application context.
     * @return application context.
     */
    @RecentlyNonNull
    public Context getContext() {
        return context;
    }

    /**
     * Get location for the ad request.
     * @return location for the ad request.
     */
    @RecentlyNullable
    public Location getLocation() {
        // This is null when the request was built without a location.
        return location;
    }

    /**
     * Get page url.
     * @return page url.
     */
    @RecentlyNullable
    public String getPageUrl() {
        // This is null when the request was built without a page url.
        return pageUrl;
    }

    /**
     * Get bundle extras for ad request.
     * @return bundle extras for ad request.
     */
    @RecentlyNonNull
    public Bundle getExtras() {
        // This is the same Bundle instance passed to the constructor, so changes made through it
        // are seen by every holder of this request.
        return extras;
    }

    /**
     * Get bundle custom extras for ad request.
     * @return bundle custom extras for ad request.
     */
    @RecentlyNonNull
    public Bundle getCustomExtras() {
        // This is also shared with the constructor's caller rather than copied.
        return customExtras;
    }

    /**
     * Get mediation ID.
     * @return mediation ID.
     */
    @RecentlyNonNull
    public String getMediationId() {
        return mediationId;
    }

    /**
     * Check if the ad request is run in testing mode or not.
     * @return true for testing mode, otherwise false.
     */
    public boolean isTestMode() {
        return testMode;
    }

    /**
     * Get the request flags.
     * @return the request flags.
     */
    public int getRequestFlags() {
        // This is read and returned in the same way as the request type and carries the same
        // @RequestType values in the constructor.
        return requestFlags;
    }
}
