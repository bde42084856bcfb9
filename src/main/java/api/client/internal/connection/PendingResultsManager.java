/*
 * Tracks outstanding pending results and task sources so they can be failed in bulk. Each entry is
 * tagged with whether it is auth-bound. cancelAll fails only the entries tagged true, using the
 * sign-out status. A lost connection fails every entry with status code 20 and a message built
 * from the cause.
 */
package api.client.internal.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultsManager {
    /**
     * Weak keys let abandoned results be garbage-collected. The synchronized wrapper guards single
     * calls, but iteration must hold the map's lock, as cancelPending does when copying.
     */
    private final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    private final Map<TaskCompletionSource<?>, Boolean> pendingListeners = Collections.synchronizedMap(new WeakHashMap());

    public static Map getPendingResults(PendingResultsManager manager) {
        return manager.pendingResults;
    }

    public static Map getPendingListeners(PendingResultsManager manager) {
        return manager.pendingListeners;
    }

    public final void onConnectionLost(int reason, @Nullable String reason2) {
        StringBuilder msg = (new StringBuilder("The connection to Google Play services was lost"));
        // Reasons 1 and 3 add a cause and other reasons keep the base text. For example, reason 1
        // with no last reason gives "...was lost due to service disconnection."
        if (reason == 1) {
            msg.append(" due to service disconnection.");
        } else if (reason == 3) {
            msg.append(" due to dead object exception.");
        }

        if (reason2 != null) {
            msg.append(" Last reason for disconnect: ").append(reason2);
        }

        cancelPending(true, new Status(20, msg.toString()));
    }

    public final void addPendingResult(BasePendingResult<? extends Result> batch, boolean isAuth) {
        pendingResults.put(batch, isAuth);
        batch.addStatusListener(new PendingRemovalStatusListener(this, batch));
    }

    public final <TResult> void addPendingListener(TaskCompletionSource<TResult> listener, boolean isAuth) {
        pendingListeners.put(listener, isAuth);
        listener.getTask().addOnCompleteListener(new SignalKeyConstants(this, listener));
    }

    public final boolean hasPending() {
        return !this.pendingResults.isEmpty() || !this.pendingListeners.isEmpty();
    }

    public final void cancelAll() {
        cancelPending(false, GoogleApiManager.SIGN_OUT_STATUS);
    }

    /**
     * Snapshots each map under its own lock and fails entries from the snapshots. This way the
     * live maps can change during the loops without breaking iteration.
     */
    private final void cancelPending(boolean forceAll, Status status) {
        Map<BasePendingResult<?>, Boolean> results;
        synchronized (this.pendingResults) {
            results = new HashMap<>(this.pendingResults);
        }
        Map<TaskCompletionSource<?>, Boolean> listeners;
        synchronized (this.pendingListeners) {
            listeners = new HashMap<>(this.pendingListeners);
        }

        for (Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
            // With forceAll false, only entries tagged true are failed; onConnectionLost passes
            // true to fail every entry.
            if (forceAll || entry.getValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }

        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : listeners.entrySet()) {
            if (forceAll || entry.getValue()) {
                entry.getKey().trySetException(new ApiException(status));
            }
        }
    }
}
