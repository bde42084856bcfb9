/*
 * Collects one connection result per client key and completes a task once every key has reported.
 * The constructor seeds the key set from the clients and sets the countdown. Each recordResult
 * call stores a result and a description and counts down. At zero, the task fails with an
 * AvailabilityException over all results if any was unsuccessful; otherwise it succeeds with the
 * descriptions map.
 */
package api.client.internal.connection;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import api.common.client.HasPendingResult;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

public final class ConnectionResultsAggregator {

    private final TaskCompletionSource<Map<ApiKey<?>, String>> taskSource = new TaskCompletionSource<>();
    private final ArrayMap<ApiKey<?>, String> descriptions = new ArrayMap<>();
    private final ArrayMap<ApiKey<?>, ConnectionResult> results;
    private int remaining;
    private boolean hasFailure = false;

    public ConnectionResultsAggregator(Iterable<? extends HasPendingResult<?>> clients) {
        results = new ArrayMap<>();
        for (HasPendingResult client : clients) {
            results.put(
                    client.asPendingResult(),
                    null);
        }
        // Counts distinct keys, so duplicate keys count once. With no clients the count starts at
        // zero, the first record takes it to -1, and the task is never completed here.
        remaining = results.keySet().size();
    }

    public final Set<ApiKey<?>> getPendingKeys() {
        return results.keySet();
    }

    public final void recordResult(ApiKey<?> cacheId, ConnectionResult result, @Nullable String id) {
        results.put(cacheId, result);
        descriptions.put(cacheId, id);
        remaining--;
        if (!result.isSuccess()) {
            hasFailure = true;
        }
        if (remaining == 0) {
            if (hasFailure) {
                AvailabilityException exception = new AvailabilityException(results);
                taskSource.setException(exception);
            } else {
                taskSource.setResult(this.descriptions);
            }
        }
    }

    public final Task<Map<ApiKey<?>, String>> getTask() {
        return taskSource.getTask();
    }
}
