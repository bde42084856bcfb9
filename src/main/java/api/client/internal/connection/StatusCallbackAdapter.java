/*
 * Bridges the StatusCallback stub to a ResultCallback of Status. Each onResult call passes the
 * received status straight into setResult on the wrapped callback.
 */
package api.client.internal.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import app.dynamic.annotations.PublicApi;

/**
 * Adapt {@link ApiCallBase.ResultCallback} of {@link Status} to {@link StatusCallback}.
 */
@PublicApi
public class StatusCallbackAdapter extends StatusCallback.StatusCallbackStub {

  @PublicApi
  private final ApiCallBase.ResultCallback<Status> callback;

  @PublicApi
  public StatusCallbackAdapter(@RecentlyNonNull ApiCallBase.ResultCallback<Status> callback) {
    this.callback = callback;
  }

  @Override
  @PublicApi
  public void onResult(@RecentlyNonNull Status status) {
    this.callback.setResult(status);
  }
}
