package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

/**
 * A result that arrives later; callbacks receive it, and then2 chains a transform that builds a
 * second pending result from it.
 */
public abstract class PendingResult2<R extends Result> {

    /**
     * Sets the callbacks for the result.
     * @param resultCallbacks - callbacks to be called when the result is available
     */
    public abstract void setResultCallback(@RecentlyNonNull ResultCallbacks<? super R> resultCallbacks);

    /**
     * Implements chaining Pending Results by allowing caller to supply a transform function that is invoked when result is available.
     */
    @NonNull
    public abstract <S extends Result> PendingResult2<S> then2(@RecentlyNonNull ResultTransform<? super R, ? extends S> resultTransform);
}
