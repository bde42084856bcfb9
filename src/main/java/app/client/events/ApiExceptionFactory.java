package app.client.events;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A function that returns an {@link ApiException} for the given {@link Status} object. */
public final class ApiExceptionFactory implements PendingResultUtils.StatusConverter {
  @Override
  public final ApiException toException(Status status) {
    // The conversion rules live entirely in ApiExceptions.fromStatus.
    return ApiExceptions.fromStatus(status);
  }
}
