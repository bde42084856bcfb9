/*
 * Adapts BasePendingResult to a GoogleApiClient or a Looper. When it needs a failure value it
 * calls createFailedResult, which hands back the given Status as the Result.
 */
package api.client.internal.connection;

import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.dynamic.annotations.PublicApi;
import com.google.android.gms.common.api.Result;

/**
 * Pending result whose failed result is the given {@link Status} itself.
 */
@PublicApi
public class ClientPendingResult extends BasePendingResult {

  @PublicApi
  public ClientPendingResult(@RecentlyNonNull GoogleApiClient GoogleApiClient) {
    super(GoogleApiClient);
  }

  @Deprecated
  public ClientPendingResult(@RecentlyNonNull Looper looper) {
    super(looper);
  }

  @Override
  @RecentlyNonNull
  public Result createFailedResult(@RecentlyNonNull Status status) {
    // No wrapper is built, because Status is itself a Result. The caller receives the same
    // instance that was passed in, with its code and intent unchanged.
    return status;
  }
}
