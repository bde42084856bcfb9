package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * Routes a future's outcome to two handlers: onSuccess passes the result, which may be null, to
 * the ResultCallback5. onFailure runs the VoidTask and does not pass the Throwable on.
 */
public final class ResultCallback7 implements FutureCallback {
    public final VoidTask failureListener;
    public final ResultCallback5 successListener;

    public ResultCallback7(CompletableHolder completableHolder, ResultCallback5 successListener, VoidTask runnable) {
        this.successListener = successListener;
        this.failureListener = runnable;
    }

    @Override
    public final void onFailure(Throwable th) {
        failureListener.execute();
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        successListener.onResult(obj);
    }
}
