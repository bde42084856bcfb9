package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.RecentlyNonNull;

/**
 * Callback for a Result delivered by a PendingResult.
 */
public interface ResultCallback<R extends Result> {

    /**
     * Called when the result has become available.
     *
     * @param result The result.
     */
    void onResult(@RecentlyNonNull R result);

}
