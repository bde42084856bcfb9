package api.client.internal.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import app.dynamic.annotations.PublicApi;

/**
 * Factory for creating an exception object corresponding to the {@link Status}.
 */
@PublicApi
public interface StatusExceptionFactory {
  /**
   * Create an {@link Exception} object corresponding to {@code status}.
   */
  @PublicApi
  @RecentlyNonNull
  public Exception getException(@RecentlyNonNull Status status);
}
