/*
 * Captures an activity and its saved-state bundle, then replays them as an onActivityCreated call
 * on whatever callbacks object is passed to registerCallbacks, so the same creation event can be
 * delivered to several listeners.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements LifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedEvent(ActivityLifecycleDispatcher activityHost, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // app.ads.internal.LifecycleRegistrar
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityCreated(this.activity, this.savedState);
    }
}
