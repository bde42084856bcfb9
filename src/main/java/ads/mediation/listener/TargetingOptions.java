package ads.mediation.listener;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

/**
 * Contract for ad request targeting information.
 */
@Deprecated
public interface TargetingOptions {

    /**
     * Positive setting value.
     */
    int VALUE_POSITIVE = 1;

    /**
     * Neutral setting value.
     */
    int VALUE_NEUTRAL = 0;

    /**
     * Unset setting value.
     */
    int VALUE_UNSET = -1;

    /**
     * Returns whether the request is child directed.
     * @return true if child directed, false otherwise.
     */
    @Deprecated
    boolean isChildDirected();

    /**
     * Returns the desired level.
     * @return desired level.
     */
    @Deprecated
    int getDesiredLevel();

    /**
     * Returns the birthday.
     * @return birthday date.
     */
    @Deprecated
    @RecentlyNonNull
    Date getBirthday();

    /**
     * Returns the keywords.
     * @return set of keywords.
     */
    @RecentlyNonNull
    Set<String> getKeywords();

    /**
     * Returns the location.
     * @return location.
     */
    @RecentlyNonNull
    Location getLocation();

    /**
     * Returns the targeting setting value.
     * @return one of VALUE_POSITIVE, VALUE_NEUTRAL or VALUE_UNSET.
     */
    int getTargetingValue();

    /**
     * Returns whether the request is made in test mode.
     * @return true for test mode, otherwise false.
     */
    boolean isTestMode();
}
