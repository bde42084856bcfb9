package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A pending result that batches several {@link PendingResult}s. Do not create this class
 * directly. Instead, use {@link BatchPendingResult.Builder} to create an instance.
 */
public final class BatchPendingResult extends BasePendingResult<BatchResult> {
  private final Object lock;

  /** How many pending results we have left. */
  private int pendingCount;

  /** This is the set of PendingResults that are being batched. */
  private final PendingResult<?>[] pendingResults;
  private boolean cancelled;
  private boolean done;

  private BatchPendingResult(List<PendingResult<?>> pendingResults,
                             GoogleApiClient client) {
    super(client);
    this.lock = new Object();
    // Starts at the number of batched results and only goes down, through decrementPendingCount.
    this.pendingCount = pendingResults.size();
    this.pendingResults = new PendingResult<?>[pendingCount];
    // An empty batch completes here through setResult with Status.RESULT_SUCCESS and registers no
    // listeners.
    if (pendingResults.isEmpty()) {
      setResult(new BatchResult(Status.RESULT_SUCCESS, this.pendingResults));
      return;
    }

    for (int i = 0; i < pendingResults.size(); i++) {
      PendingResult<?> result = pendingResults.get(i);
      this.pendingResults[i] = result;
      // Each result gets its own BatchStatusListener tied to this batch.
      result.setStatusListener(new StatusResultCallback(this));
    }
  }

  /* Static accessors for the batch's state. */

  public static Object getLock(BatchPendingResult result) {
    // These static accessors do not synchronize themselves; the lock is only handed out.
    return result.lock;
  }

  /** Marks the batch as done; the flag argument is ignored. */
  public static boolean setDone(BatchPendingResult result, boolean value) {
    result.done = true;
    return true;
  }

  /** Marks the batch as cancelled; the flag argument is ignored. */
  public static boolean setCancelled(BatchPendingResult result, boolean value) {
    result.cancelled = true;
    return true;
  }

  /** Decrements the pending count and returns its previous value. */
  public static int decrementPendingCount(BatchPendingResult result) {
    // Post-decrement: with a count of 3 this returns 3 and leaves 2.
    return result.pendingCount--;
  }

  public static int getPendingCount(BatchPendingResult result) {
    return result.pendingCount;
  }

  public static boolean isDone(BatchPendingResult result) {
    return result.done;
  }

  public static void invokeSuperCancel(BatchPendingResult result) {
    // Skips the loop in cancel, so the batched results are not cancelled.
    result.baseCancel();
  }

  public static boolean wasCancelled(BatchPendingResult result) {
    return result.cancelled;
  }

  public static PendingResult[] getPendingResults(BatchPendingResult result) {
    return result.pendingResults;
  }

  @Override
  public final void cancel() {
    // Cancels the batch itself first, then every batched result.
    super.cancel();
    PendingResult<?>[] results = this.pendingResults;
    int length = results.length;
    for (int i = 0; i < length; i++) {
      results[i].cancel();
    }
  }

  @Override
  @RecentlyNonNull
  public final BatchResult createFailedResult(@RecentlyNonNull Status status) {
    // The result shares this batch's array rather than a copy.
    return new BatchResult(status, this.pendingResults);
  }

  /**
   * A builder for {@link BatchPendingResult}s. This should be used to batch
   * non-sync calls together to avoid having to maintain a list locally.
   */
  public static final class Builder {
    private List<PendingResult<?>> pendingResults;
    private GoogleApiClient client;

    public Builder(@RecentlyNonNull GoogleApiClient client) {
      this.pendingResults = new ArrayList<>();
      this.client = client;
    }

    @RecentlyNonNull
    public final <R extends Result> ResultToken<R> add(@RecentlyNonNull PendingResult<R> pendingResult) {
      // The token records the list index: the first add gets 0, the second 1.
      ResultToken<R> token = new ResultToken<>(this.pendingResults.size());
      this.pendingResults.add(pendingResult);
      return token;
    }

    @RecentlyNonNull
    public final BatchPendingResult build() {
      // The constructor copies the list into an array, so results added after build do not join
      // this batch.
      return new BatchPendingResult(this.pendingResults, this.client);
    }
  }

  /** Runs the base class's cancellation only. */
  private void baseCancel() {
    super.cancel();
  }
}
