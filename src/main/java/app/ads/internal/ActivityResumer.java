/*
 * Holds one Activity, and registerCallbacks passes it at once to the given callbacks'
 * onActivityResumed, so each call reports that same activity as resumed.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumer implements LifecycleRegistrar {
    public final Activity activity;

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks lifecycleCallbacks) {
        lifecycleCallbacks.onActivityResumed(activity);
    }

    public ActivityResumer(ActivityLifecycleDispatcher appContext, Activity activity) {
        this.activity = activity;
    }
}
