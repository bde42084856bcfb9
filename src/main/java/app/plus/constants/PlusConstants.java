package app.plus.constants;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.Keep;

/**
 *  Constants for Plus intents.
 */
@Keep
public interface PlusConstants {
    /**
     *  Intent action for managing apps.
     */
    @Keep
    @RecentlyNonNull
    public static final String MANAGE_APPS_ACTION = "com.google.android.gms.plus.action.MANAGE_APPS";

    /**
     *  Constant holding a filter type value.
     */
    @Keep
    public static final int DEFAULT_FILTER_TYPE = 2;

    /**
     *  Constant holding the name of a key in an Intent extra.
     */
    @Keep
    @RecentlyNonNull
    public static final String PRESELECTED_FILTER_EXTRA = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
