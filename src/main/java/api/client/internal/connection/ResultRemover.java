/*
 * Listener that, once a pending result completes, deletes it from the tracker's shared
 * pendingResults collection, so the tracker no longer holds finished results.
 */
package api.client.internal.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Removes a completed result from the {@link PendingResultTracker}.
 */
public final class ResultRemover implements PendingResultListener {
  private final PendingResultTracker registry;

  public ResultRemover(PendingResultTracker registryInstance) {
    this.registry = registryInstance;
  }

  @Override
  public final void onResultComplete(BasePendingResult<?> pendingResult) {
    registry.pendingResults.remove(pendingResult);
  }
}
