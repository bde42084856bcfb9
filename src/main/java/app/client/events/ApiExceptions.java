/*
 * Wraps a Status in a new ApiException, choosing ResolvableApiException when the status has a
 * resolution.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

@PublicApi
public class ApiExceptions {
  @PublicApi
  @NonNull
  public static ApiException fromStatus(@RecentlyNonNull Status status) {
    // Example: a status whose hasResolution() is true yields a ResolvableApiException; any other
    // status yields a plain ApiException.
    if (status.hasResolution()) {
      return new ResolvableApiException(status);
    } else {
      return new ApiException(status);
    }
  }
}
