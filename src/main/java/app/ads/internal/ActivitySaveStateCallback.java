/*
 * Holds an activity and its saved-state bundle so that registerCallbacks can replay
 * onActivitySaveInstanceState with that pair on whatever lifecycle callbacks object it receives.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateCallback implements LifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivitySaveStateCallback(ActivityLifecycleDispatcher owner, Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
