package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements LifecycleRegistrar {
    public final Activity activity;

    /**
     * Sends only the stop event for the held activity. The dispatcher argument is not kept.
     */
    @Override  // app.ads.internal.LifecycleRegistrar
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStopped(this.activity);
    }

    public ActivityStopper(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }
}
