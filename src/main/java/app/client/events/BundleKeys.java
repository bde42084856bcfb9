/*
 * Declares public String constants for a Bundle key, an action name and extra names that callers
 * share.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import androidx.annotation.RecentlyNonNull;

@PublicApi
public final class BundleKeys{
    /**
     * Each field here is a compile-time constant, so Java inlines its value into calling classes,
     * and a changed value reaches them only after they are recompiled.
     */
    @PublicApi
    @RecentlyNonNull
    public static final String  ERROR_CODE_KEY="gms_error_code";
    @PublicApi
    @RecentlyNonNull
    public static final String  NETWORK_TO_USE_KEY="networkToUse";
    @PublicApi
    @RecentlyNonNull
    public static final String  LOAD_IMAGE_ACTION="com.google.android.gms.common.images.LOAD_IMAGE";
    @PublicApi
    @RecentlyNonNull
    public static final String  EXTRA_URI="com.google.android.gms.extras.uri";
    @PublicApi
    @RecentlyNonNull
    public static final String EXTRA_PRIORITY="com.google.android.gms.extras.priority";
    @PublicApi
    @RecentlyNonNull
    public static final String  EXTRA_RESULT_RECEIVER="com.google.android.gms.extras.resultReceiver";
}
