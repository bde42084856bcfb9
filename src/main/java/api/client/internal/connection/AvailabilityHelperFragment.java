/*
 * Gives an activity a task that succeeds once Google Play services reports itself available, by
 * attaching one shared callback to the activity's lifecycle fragment under the key
 * GmsAvailabilityHelper. Callers use getOrCreateFragment and then getTask. A dismissed dialog
 * rechecks availability, errors fail the task with an ApiException, and destroying the host
 * cancels it.
 */
package api.client.internal.connection;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.CancellationException;

/**
 * Lifecycle callback whose task completes once Google Play services is
 * available for the host activity, or fails with the connection error.
 */
public class AvailabilityHelperFragment extends ResolvableLifecycleCallback {

  /**
   * Not final: getOrCreateFragment swaps in a new source once the current task completes, so
   * callers should read getTask after that call.
   */
  private TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

  private AvailabilityHelperFragment(LifecycleFragment lifecycleFragment) {
    super(lifecycleFragment);
    this.mLifecycleFragment.addCallback("GmsAvailabilityHelper", this);
  }

  public static AvailabilityHelperFragment getOrCreateFragment(@NonNull Activity activity) {
    LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
    AvailabilityHelperFragment helperFragment =
        fragment.getCallbackOrNull("GmsAvailabilityHelper", AvailabilityHelperFragment.class);
    // Reusing the registered callback keeps one per activity, and replacing a completed source
    // keeps a new request from getting an old result.
    if (helperFragment != null) {
      if (helperFragment.taskSource.getTask().isComplete()) {
        helperFragment.taskSource = new TaskCompletionSource<>();
      }
      return helperFragment;
    }
    return new AvailabilityHelperFragment(fragment);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    taskSource.trySetException(new CancellationException(
        "Host activity was destroyed before Google Play services could be made available."));
  }

  @Override
  public final void onDialogDismissed() {
    Activity activity = mLifecycleFragment.getLifecycleActivity();
    if (activity == null) {
      // Without a live activity, availability cannot be rechecked, so the task fails with status
      // code 8.
      taskSource.trySetException(new ApiException(new Status(8)));
      return;
    }
    // Zero means available; a nonzero code goes through setErrorAndPost only while the task is
    // still pending.
    int errorCode = availability.isAvailable(activity);
    if (errorCode == 0) {
      taskSource.trySetResult(null);
    } else if (!taskSource.getTask().isComplete()) {
      setErrorAndPost(new ConnectionResult(errorCode, null), 0);
    }
  }

  @Override
  public final void onError(ConnectionResult result, int code) {
    String errorMessage = result.getErrorMessage();
    // Falls back to a fixed message when the result has none; the status also keeps the result and
    // its error code.
    Status status = new Status(result, errorMessage == null ? "Error connecting to Google Play services" : errorMessage, result.getErrorCode());
    taskSource.setException(new ApiException(status));
  }

  public final Task<Void> getTask() {
    return taskSource.getTask();
  }
}
