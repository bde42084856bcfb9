/*
 * Wraps a remote method that completes a TaskCompletionSource. doExecute runs the method against
 * the connected client with the shared task source, and each failure path ends as an exception on
 * that task. Feature requirements and the auto-resolve flag come from the wrapped method, and
 * pending-result tracking registers the task source rather than a result object.
 */
package api.client.internal.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.common.client.Api;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * Implementation of {@link ApiCall} which reports back to a {@link TaskCompletionSource}.
 *
 * @param <ResultT> The result type of the call.
 */
public final class TaskApiCall<ResultT> extends ApiCall {
  private final ApiCall2<Api.ClientBase, ResultT> remoteMethod;
  private final TaskCompletionSource<ResultT> taskSource;
  private final StatusExceptionFactory exceptionMapper;

  public TaskApiCall(int handleNumber, ApiCall2<Api.ClientBase, ResultT> remoteMethod,
                     TaskCompletionSource<ResultT> taskSource, StatusExceptionFactory exceptionMapper) {
    super(handleNumber);
    this.taskSource = taskSource;
    this.remoteMethod = remoteMethod;
    this.exceptionMapper = exceptionMapper;
    // Rejects handle number 2 combined with an auto-resolving method, so such a call can never be
    // built.
    if (handleNumber == 2 && remoteMethod.isAutoResolve()) {
      throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final void doExecute(GoogleApiManager.ClientState<?> connection) throws DeadObjectException {
    try {
      remoteMethod.execute(connection.getApiClient(), this.taskSource);
    } catch (DeadObjectException exception) {
      throw exception;
    } catch (RemoteException exception) {
      failWithStatus(statusFromRemoteException(exception));
    } catch (RuntimeException exception) {
      failWithException(exception);
    }
  }

  @Override
  public final void failWithException(@NonNull Exception runtimeException) {
    taskSource.trySetException(runtimeException);
  }

  @Override
  public final void failWithStatus(@NonNull Status status) {
    // Status failures go through the exception factory, so the task fails with the factory's
    // mapped exception.
    taskSource.trySetException(this.exceptionMapper.getException(status));
  }

  @Override
  public final void onResultsAvailable(@NonNull PendingResultsManager pendingResultsManager, boolean z) {
    pendingResultsManager.addPendingListener(this.taskSource, z);
  }

  @Override
  @Nullable
  public final Feature[] getRequiredFeatures(GoogleApiManager.ClientState<?> client) {
    return remoteMethod.getFeatures();
  }

  @Override
  public final boolean isAutoResolve(GoogleApiManager.ClientState<?> client) {
    return remoteMethod.isAutoResolve();
  }
}
