/*
 * Replays an activity-started event: registerCallbacks at once calls onActivityStarted on the
 * given callbacks, passing the activity captured at construction.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedDispatcher implements LifecycleRegistrar {
    public final Activity activity;

    @Override
    public final void registerCallbacks(final Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(this.activity);
    }

    public ActivityStartedDispatcher(final ActivityLifecycleDispatcher host, final Activity activity) {
        this.activity = activity;
    }
}
