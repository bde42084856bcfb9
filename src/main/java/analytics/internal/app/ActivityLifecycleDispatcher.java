/*
 * Forwards every activity lifecycle callback to the measurement client by wrapping it in a task
 * and handing that task to AppMeasurementImpl.runTask. Only the save-state callback waits for a
 * result, and it copies that result into the activity's outgoing bundle.
 */
package analytics.internal.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
  /**
   * The client is passed to runTask on every callback and is handed to each task through this
   * dispatcher.
   */
  public final AppMeasurementImpl client;

  public ActivityLifecycleDispatcher(AppMeasurementImpl client) {
    this.client = client;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    AppMeasurementImpl.runTask(client, new ActivityCreatedTask(this, savedInstanceState, activity));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    AppMeasurementImpl.runTask(client, new ActivityDestroyedTask(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    AppMeasurementImpl.runTask(client, new ActivityPauseCallback(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    AppMeasurementImpl.runTask(client, new ActivityResumeTask(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outputBundle) {
    // The holder is created before the task and passed into it, so the task has somewhere to put
    // the bundle that this callback waits for.
    ClientTask resultHolder = new ClientTask();
    AppMeasurementImpl.runTask(client, new ActivitySaveStateTask(this, activity, resultHolder));

    // Waits with a bound of 50L. If nothing has arrived by then, the result is null and
    // outputBundle is left as it was.
    Bundle result = resultHolder.waitForBundle(50L);
    if (result != null) {
      outputBundle.putAll(result);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    AppMeasurementImpl.runTask(client, new ActivityStartedTask(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    AppMeasurementImpl.runTask(client, new ActivityStoppedTask(this, activity));
  }
}
