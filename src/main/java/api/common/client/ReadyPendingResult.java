/*
 * Pending result that also reports completion through isDone2 and gives direct access to its
 * result.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.RecentlyNonNull;

public abstract class ReadyPendingResult<R extends Result> extends PendingResult<R> {
    public abstract boolean isDone2();

    @RecentlyNonNull
    public abstract R getResult();
}
