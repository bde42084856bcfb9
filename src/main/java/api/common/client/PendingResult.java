/*
 * Abstract handle to a result that arrives later: callers block with await or register a
 * ResultCallback, with or without a timeout, and can cancel. Subclasses must supply those methods.
 * The status listener and then chaining throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package api.common.client;

import com.google.android.gms.common.api.Result;
import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.Keep;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

@Keep
public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(@RecentlyNonNull ResultCallback<? super R> cb, long time, @RecentlyNonNull TimeUnit timeUnit);

    @NonNull
    public abstract R await();

    public abstract void cancel();

    @NonNull
    public abstract R await(long time, @RecentlyNonNull TimeUnit timeUnit);

    public abstract boolean isCanceled();

    public abstract void setResultCallback(@RecentlyNonNull ResultCallback<? super R> cb);

    /**
     * The default rejects every listener, so only subclasses that override this method accept one.
     */
    @Keep
    public void setStatusListener(@RecentlyNonNull StatusListener cb) {
        throw new UnsupportedOperationException();
    }

    /**
     * The default throws; chaining a ResultTransform works only on subclasses that override this
     * method.
     */
    @NonNull
    public <S extends Result> PendingResult2<S> then(@RecentlyNonNull ResultTransform<? super R, ? extends S> transform) {
        throw new UnsupportedOperationException();
    }

    @Keep
    public interface StatusListener {

        @Keep
        void onStatus(@RecentlyNonNull Status status);

    }

}
