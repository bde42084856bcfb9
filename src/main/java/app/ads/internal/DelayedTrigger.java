/*
 * Runs a single cancellable timeout on a scheduled executor, with pause and resume that carry over
 * the time left. All state is guarded by the instance lock. scheduleAt cancels any pending task
 * and records an absolute deadline from the clock. pause cancels the task and stores the remaining
 * time, and resume reschedules that remainder. delayBySeconds only moves the deadline earlier, or
 * sets a new one once the old deadline has passed.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.Clock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedTrigger extends ListenerBroadcaster<Releasable2> {
    private final Clock clock;
    private final ScheduledExecutorService scheduler;
    @Nullable
    @GuardedBy("this")
    private ScheduledFuture<?> timeoutTask;
    @GuardedBy("this")
    private long deadlineMillis = -1;
    @GuardedBy("this")
    private long remainingMillis = -1;
    @GuardedBy("this")
    private boolean paused = false;

    public DelayedTrigger(ScheduledExecutorService scheduledExecutorService, Clock clock2) {
        super(Collections.emptySet());
        this.scheduler = scheduledExecutorService;
        this.clock = clock2;
    }

    private final synchronized void scheduleAt(long delayMillis) {
        if (this.timeoutTask != null && !this.timeoutTask.isDone()) {
            this.timeoutTask.cancel(true);
        }
        // For example, now 10000 and delay 5000 give a deadline of 15000, which delayBySeconds and
        // pause later compare against the clock.
        this.deadlineMillis = this.clock.elapsedRealtime() + delayMillis;
        this.timeoutTask = this.scheduler.schedule(new WeakCallbackRunner(this, null), delayMillis, TimeUnit.MILLISECONDS);
    }

    public final synchronized void resume() {
        if (!this.paused) {
            return;
        }
        // remainingMillis above 0 is only set when pause found a live task, so timeoutTask is
        // non-null here.
        if (this.remainingMillis > 0 && this.timeoutTask.isCancelled()) {
            scheduleAt(this.remainingMillis);
        }
        this.paused = false;
    }

    public final synchronized void delayBySeconds(int seconds) {
        if (seconds <= 0) {
            return;
        }
        long toMillis = TimeUnit.SECONDS.toMillis(seconds);
        if (this.paused) {
            // While paused, only a shorter positive remaining time replaces the stored one.
            if (this.remainingMillis > 0 && toMillis < this.remainingMillis) {
                this.remainingMillis = toMillis;
            }
            return;
        }
        // Example: now 1000, deadline 4000 and a 5 s request give 3000 ≤ 5000, so the earlier
        // pending deadline is kept. A 2 s request would instead reschedule the timeout to a
        // deadline of 3000.
        if (this.clock.elapsedRealtime() <= this.deadlineMillis && this.deadlineMillis - this.clock.elapsedRealtime() <= toMillis) {
            return;
        }
        scheduleAt(toMillis);
    }

    public final synchronized void pause() {
        if (this.paused) {
            return;
        }
        if (this.timeoutTask == null || this.timeoutTask.isCancelled()) {
            // With no live task there is nothing to carry over, so a later resume will not
            // reschedule.
            this.remainingMillis = -1;
        } else {
            this.timeoutTask.cancel(true);
            this.remainingMillis = this.deadlineMillis - this.clock.elapsedRealtime();
        }
        this.paused = true;
    }

    /**
     * Clears the paused state and schedules a zero delay, replacing any pending timeout. The
     * stored remainingMillis is left as it is.
     */
    public final synchronized void startImmediately() {
        this.paused = false;
        scheduleAt(0L);
    }
}
