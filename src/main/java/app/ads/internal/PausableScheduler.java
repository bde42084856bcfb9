/*
 * Runs one delayed task whose countdown stops while the app is in the background. The constructor
 * registers the instance as a listener; onForegroundChanged(false) pauses and true resumes. pause
 * cancels the pending future and records the time left against the deadline set by schedule, and
 * resume reschedules the same Runnable for that time. Shared state is read and written only inside
 * methods synchronized on this.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import com.google.android.gms.common.util.Clock;
import app.util.core.Marked;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class PausableScheduler implements SessionListener3 {
    private final ScheduledExecutorService executor;
    private final Clock clock;

    @Nullable
    @GuardedBy("this")
    private ScheduledFuture<?> pendingTask;

    @GuardedBy("this")
    private long deadlineMillis = -1L;

    @GuardedBy("this")
    private long remainingMillis = -1L;

    @GuardedBy("this")
    private Runnable pendingRunnable = null;

    @GuardedBy("this")
    private boolean paused = false;

    public PausableScheduler(ScheduledExecutorService executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
        ServiceLocator.getTextResolver().addListener(this);
    }

    public final synchronized void schedule(int delayMillis, Runnable task) {
        this.pendingRunnable = task;
        // For example, at elapsedRealtime 10000 with a delay of 5000, the deadline is 15000.
        this.deadlineMillis = clock.elapsedRealtime() + delayMillis;
        this.pendingTask = executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onForegroundChanged(boolean resume) {
        if (resume) {
            resume();
        } else {
            pause();
        }
    }

    @Marked
    public final synchronized void pause() {
        // A second pause returns early so the recorded remaining time is not recomputed.
        if (paused) {
            return;
        }
        ScheduledFuture<?> task = pendingTask;
        if (task != null && !task.isDone()) {
            pendingTask.cancel(true);
            // For example, with a deadline of 15000 and a pause at 12000, 3000 ms remain.
            this.remainingMillis = deadlineMillis - clock.elapsedRealtime();
        } else {
            // A finished or absent task leaves -1, so resume schedules nothing.
            this.remainingMillis = -1L;
        }
        paused = true;
    }

    @Marked
    public final synchronized void resume() {
        if (paused) {
            long remaining = remainingMillis;
            // Zero or negative remaining time schedules nothing, but paused is still cleared.
            if (remaining > 0L) {
                ScheduledFuture<?> task = pendingTask;
                // Only a future cancelled by pause is replaced, by a new one that becomes
                // pendingTask.
                if (task != null && task.isCancelled()) {
                    this.pendingTask = executor.schedule(pendingRunnable, remaining, TimeUnit.MILLISECONDS);
                }
            }
            paused = false;
        }
    }
}
