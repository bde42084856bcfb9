package app.sdk.play.services.common.util.threads;

import app.dynamic.annotations.PublicApi;
import ads.core.infra.handler.MainHandler;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that posts every task to a {@link Handler} on a given {@link Looper}.
 */
@PublicApi public class MainThreadExecutor implements Executor {
    /**
     * Built from the looper passed to the constructor; execute does nothing but post to this
     * handler.
     */
    private final Handler handler;

    /**
     * Initialize an executor where all the tasks are run on the given
     * loop. Every task submitted to the executor will be passed to
     * {@code Handler.post(Runnable)}.
     *
     * @param looper -- the {@link Looper} to run tasks on
     */
    @PublicApi public MainThreadExecutor(@RecentlyNonNull final Looper looper) {
        this.handler = new MainHandler(looper);
    }

    /**
     * Returns at once, and tasks run one at a time in the order they were posted. Handler.post
     * returns false when the looper is quitting, and that result is ignored here, so such a task
     * is dropped without any error.
     */
    @Override public final void execute(@RecentlyNonNull final Runnable command) {
        this.handler.post(command);
    }
}
