/*
 * Abstract handler that runs a Runnable for an Activity; forActivity is the factory and returns an
 * ActivityStopRunner wrapping the given activity.
 */
package api.client.internal.connection;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

@PublicApi
public abstract class ActivityHandler {
    @PublicApi
    @RecentlyNonNull
    public abstract ActivityHandler runOnUiThread(@RecentlyNonNull Runnable runnable);

    @PublicApi
    @RecentlyNonNull
    public static final ActivityHandler forActivity(@RecentlyNonNull Activity activity) {
        return new ActivityStopRunner(activity);
    }
}
