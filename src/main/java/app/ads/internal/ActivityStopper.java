package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements ActivityLifecycleRegistrar {
    public final Activity activity;

    /**
     * Sends only the stop event for the held activity. The tracker argument is not kept.
     */
    @Override  // app.ads.internal.ActivityLifecycleRegistrar
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStopped(this.activity);
    }

    public ActivityStopper(ActivityTracker tracker, Activity activity) {
        this.activity = activity;
    }
}
