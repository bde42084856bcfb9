package api.client.internal.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.events.TelemetryConfigManager;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Reports how a call with a method key ended (its status code and run time) to the manager's
 * telemetry batch once the call's task completes. Runs on the manager's handler thread.
 */
public final class ErrorCompletionListener<T> implements OnCompleteListener<T> {
  private final GoogleApiManager manager;
  private final int methodKey;
  private final long startMillis;

  private ErrorCompletionListener(GoogleApiManager manager, int methodKey, long startMillis) {
    this.manager = manager;
    this.methodKey = methodKey;
    this.startMillis = startMillis;
  }

  /** Returns null when the root configuration turns method invocation telemetry off. */
  @Nullable
  public static <T> ErrorCompletionListener<T> forClient(GoogleApiManager manager, int methodKey, ApiKey<?> apiKey) {
    RootTelemetryConfiguration configuration = TelemetryConfigManager.getInstance().getConfiguration();
    if (configuration != null && !configuration.getMethodInvocationTelemetryEnabled()) {
      return null;
    }
    return new ErrorCompletionListener<>(manager, methodKey, System.currentTimeMillis());
  }

  @Override
  public final void onComplete(@NonNull Task<T> task) {
    if (!manager.canUseSignIn()) {
      return;
    }
    int statusCode;
    if (task.isSuccessful()) {
      statusCode = CommonStatusCodes.SUCCESS;
    } else if (task.isCanceled()) {
      statusCode = CommonStatusCodes.CANCELED;
    } else if (task.getException() instanceof ApiException) {
      statusCode = ((ApiException) task.getException()).getStatusCode();
    } else {
      statusCode = CommonStatusCodes.ERROR;
    }
    RootTelemetryConfiguration configuration = TelemetryConfigManager.getInstance().getConfiguration();
    manager.enqueueTelemetry(
        new MethodInvocation(methodKey, statusCode, 0, startMillis, System.currentTimeMillis(), null, null, 0),
        configuration == null ? 0 : configuration.getVersion(),
        configuration == null ? 0L : configuration.getBatchPeriodMillis(),
        configuration == null ? 0 : configuration.getMaxMethodInvocationsInBatch());
  }
}
