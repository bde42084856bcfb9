/*
 * Captures one activity-created event, its activity and saved state, and replays it by calling
 * onActivityCreated on whatever lifecycle callbacks registerCallbacks receives.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent2
    implements LifecycleRegistrar {

  public final Activity activity;
  public final Bundle savedState;

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityCreated(activity, savedState);
  }

  public ActivityCreatedEvent2(ActivityLifecycleDispatcher dispatcher, Activity activity, Bundle savedState) {
    this.activity = activity;
    this.savedState = savedState;
  }
}
