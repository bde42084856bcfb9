/*
 * Runs a pending-result style API method against the connected client and turns each failure into
 * a Status handed to that method's onFailure. A runtime exception from execute becomes a Status
 * with code 10 whose message names the exception. A DeadObjectException is not caught here and
 * passes to the caller of doExecute.
 */
package api.client.internal.connection;

import android.os.DeadObjectException;
import android.util.Log;

import androidx.annotation.NonNull;

import api.common.client.Api;
import com.google.android.gms.common.api.Result;
import app.client.events.Preconditions3;
import com.google.android.gms.common.api.Status;

/**
 * Runs an {@link ApiCallBase.ApiCallPendingResult} against the client and reports failures to it.
 */
public final class DirectApiCall<A extends ApiCallBase.ApiCallPendingResult<? extends Result, Api.ClientBase>> extends RemoteApiCall {
  private final A method;

  public DirectApiCall(int handleNumber, A method) {
    super(handleNumber);
    this.method = Preconditions3.checkNotNull(method, "Null methods are not runnable.");
  }

  @Override
  public final void onResultsAvailable(@NonNull PendingResultsManager pendingResultsManager, boolean finished) {
    pendingResultsManager.addPendingResult(method, finished);
  }

  @Override
  public final void failWithException(@NonNull Exception runtimeException) {
    String statusMessage = runtimeException.getClass().getSimpleName();
    String message = runtimeException.getLocalizedMessage();
    // Builds "SimpleName: message", for example "IllegalStateException: closed". A null message is
    // appended as "null", and String.valueOf keeps the capacity sum from failing on null.
    StringBuilder stringBuilder = new StringBuilder(2 + String.valueOf(statusMessage).length() + String.valueOf(message).length());
    stringBuilder.append(statusMessage).append(": ").append(message);
    Status status = new Status(10, stringBuilder.toString());
    try {
      method.onFailure(status);
    } catch (IllegalStateException stateException) {
      Log.w("ApiCallRunner", "Exception reporting failure", stateException);
    }
  }

  @Override
  public final void failWithStatus(@NonNull Status status) {
    try {
      method.onFailure(status);
    } catch (IllegalStateException stateException) {
      Log.w("ApiCallRunner", "Exception reporting failure", stateException);
    }
  }

  @Override
  public final void doExecute(GoogleApiManager.ClientState<?> realmClient) throws DeadObjectException {
    try {
      method.execute(realmClient.getApiClient());
    } catch (RuntimeException runtimeException) {
      failWithException(runtimeException);
    }
  }
}
