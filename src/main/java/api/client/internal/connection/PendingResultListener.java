package api.client.internal.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Callback that receives a {@link BasePendingResult}.
 */
public interface PendingResultListener {
  /**
   * Called with the result that has completed.
   */
  void onResultComplete(BasePendingResult<?> pendingResult);
}
