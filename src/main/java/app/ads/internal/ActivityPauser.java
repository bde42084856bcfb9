package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauser implements ActivityLifecycleRegistrar {
  public final Activity activity;

  public ActivityPauser(ActivityHost activityHost, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerLifecycleCallbacks(
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    // Only the paused event is delivered, with the stored activity.
    activityLifecycleCallbacks.onActivityPaused(activity);
  }
}
