/*
 * Adapts an activity to LifecycleRegistrar: registerCallbacks sends one onActivityPaused call for
 * the stored activity to the given callbacks.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauser implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityPauser(ActivityLifecycleDispatcher activityHost, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerCallbacks(
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    activityLifecycleCallbacks.onActivityPaused(activity);
  }
}
