/*
 * Holds one activity and, each time registerCallbacks is called, reports it as started by calling
 * onActivityStarted on the supplied lifecycle callbacks.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartNotifier implements LifecycleRegistrar {
    public final Activity activity;

    @Override
    public void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    }

    public ActivityStartNotifier(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }
}
