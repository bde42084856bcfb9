package ads.mediation.listener;

import ads.client.api.AdFormat;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Result of the ad load, containing ad settings and extras.
 */
public class AdLoadResult {

    /**
     * Ad configuration settings.
     */
    private final AdFormat settings;

    /**
     * Extra information.
     */
    private final Bundle extras;

    /**
     * Construction of mediation ad load result.
     * @param settings ad configuration settings.
     * @param extras extra information.
     */
    public AdLoadResult(@RecentlyNonNull AdFormat settings,
                        @RecentlyNonNull Bundle extras) {
        // Both values are kept by reference, so later changes to the extras Bundle by its creator
        // show up in getExtras.
        this.settings = settings;
        this.extras = extras;
    }

    /**
     * Get ad configuration settings.
     * @return ad configuration settings.
     */
    @RecentlyNonNull
    public AdFormat getSettings() {
        return this.settings;
    }

    /**
     * Get bundle extra information.
     * @return extra information.
     */
    @RecentlyNonNull
    public Bundle getExtras() {
        return this.extras;
    }
}
