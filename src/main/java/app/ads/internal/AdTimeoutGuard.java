/*
 * Completes a shared boolean future at most once, from whichever comes first: the scheduled
 * timeout, onResume or onFailure. scheduleTimeout must run first to arm the timer and to attach
 * TimeoutResultCallback, which runs on the executor once the future completes. The timer task,
 * onResume and onFailure each check isDone under this object's lock, so only the first completion
 * counts. onDestroy notifies the listener for impression types 0 and 1, while scheduleTimeout
 * handles type 2.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A class to track and signal ad Timeout. */
public final class AdTimeoutGuard implements AdOverlayListener, LifecycleCallbacks, TimeoutCallback {
    /**
     * Completed at most once: with true on timeout or resume, or with an exception on failure.
     */
    private final SettableFuture2<Boolean> resultFuture = SettableFuture2.create();
    private final LifecycleNotifier listener;
    // Chosen: its trigger is showableImpressionType and its delay presentationErrorTimeoutMs, the two fields nothing else reads.
    private final NetworkClient adConfig;

    private final ScheduledExecutorService scheduler;
    private final Executor executor;
    /**
     * Stays null until scheduleTimeout arms the timer. onResume and onFailure cancel it only when
     * it is set.
     */
    private ScheduledFuture<?> timeoutFuture;

    public AdTimeoutGuard(
            LifecycleNotifier listener,
            NetworkClient adConfig,
            ScheduledExecutorService scheduler,
            Executor executor) {
        this.listener = listener;
        this.adConfig = adConfig;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final void scheduleTimeout() {
        SignalKeys<Boolean> rendererDataSource =
                SignalKeyConstants.rendererDataSource;

        // Nothing is scheduled unless the rendererDataSource flag is enabled and the impression
        // type is 2.
        if (!ConfigManager.getInstance().get(rendererDataSource).booleanValue()) {
            return;
        }

        if (adConfig.showableImpressionType != 2) {
            return;
        }

        // A zero delay skips both the timer and the future and notifies the listener straight
        // away.
        if (adConfig.presentationErrorTimeoutMs == 0) {
            listener.notifyOnce();
            return;
        }

        Futures.addCallback(
                resultFuture,
                new TimeoutResultCallback(this),
                executor);

        // Completes the result with true once the timeout elapses, unless it already completed.
        timeoutFuture =
                scheduler.schedule(
                        () -> {
                            // Inside the lambda, this refers to the guard itself, so the task
                            // shares the lock used by onResume and onFailure. For example, with a
                            // 5000 ms delay and no resume or failure within that time, the future
                            // becomes true after 5 seconds.
                            synchronized (this) {
                                if (resultFuture.isDone()) {
                                    return;
                                }
                                resultFuture.setValue(true);
                            }
                        },
                        adConfig.presentationErrorTimeoutMs,
                        TimeUnit.MILLISECONDS);
    }

    /**
     * Static accessor that lets other classes holding a guard, such as the result callback built
     * with it, reach the listener.
     */
    public static LifecycleNotifier getListener(AdTimeoutGuard guard) {
        return guard.listener;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume2() {
    }

    @Override
    public final void onAppEvent(RemoteVersionSource versionInfo, String s, String s1) {
    }

    @Override
    public final void onResume() {
        // Cancels the pending timer before completing with true, so the timer task cannot later
        // act on an already finished result.
        synchronized (this) {
            if (resultFuture.isDone()) {
                return;
            }
            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
            }
            resultFuture.setValue(true);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause2() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // Types 0 and 1 notify on destroy, and type 2 is handled by scheduleTimeout. Any other
        // type is never notified by this class.
        if (adConfig.showableImpressionType == 0 || adConfig.showableImpressionType == 1) {
            listener.notifyOnce();
        }
    }

    @Override
    public final synchronized void onFailure(zzym zzym) {
        if (resultFuture.isDone()) {
            return;
        }
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        // Failure completes the future exceptionally with a plain Exception that carries no
        // message.
        resultFuture.setException(new Exception());
    }

    @Override
    public final void onAdOpened() {
    }
}
