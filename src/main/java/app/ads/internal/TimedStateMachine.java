/*
 * Tracks a three-state cycle that also expires by clock. State 1 moves to 2 on setActive(true),
 * state 2 moves back to 1 on setActive(false), and state 2 moves to 3 on markReady; a request made
 * from any other state is ignored. State 3 falls back to 1 once the configured
 * readyStateTimeoutMillis has passed since it was entered, and this is checked only when a
 * transition or a query runs. Every read and write of the state takes the lock.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;
import javax.annotation.concurrent.GuardedBy;

public final class TimedStateMachine {
    private final Object lock = new Object();
    @GuardedBy("lock")
    private volatile int state = 1;
    private volatile long lastTransitionMillis = 0;
    private final Clock clock;

    public TimedStateMachine(Clock clock) {
        this.clock = clock;
    }

    private final void transitionState(int expectedState, int newState) {
        checkTimeout();
        // The time is read after the timeout check and is stored only on entering state 3, so
        // lastTransitionMillis records when state 3 began.
        long currentTimeMillis = this.clock.currentTimeMillis();
        synchronized (this.lock) {
            if (this.state != expectedState) {
                return;
            }
            this.state = newState;
            if (this.state == 3) {
                this.lastTransitionMillis = currentTimeMillis;
            }
        }
    }

    // Falls back to state 1 once state 3 has lasted longer than the configured timeout.
    private final void checkTimeout() {
        long currentTimeMillis = this.clock.currentTimeMillis();
        synchronized (this.lock) {
            // Expiry is inclusive: if state 3 was entered at 1000 ms with a 500 ms timeout, the
            // state reverts to 1 at exactly 1500 ms.
            if (this.state == 3 && this.lastTransitionMillis + ConfigManager.getInstance().get(SignalKeyConstants.readyStateTimeoutMillis).longValue() <= currentTimeMillis) {
                this.state = 1;
            }
        }
    }

    public final void setActive(boolean active) {
        if (active) {
            transitionState(1, 2);
        } else {
            transitionState(2, 1);
        }
    }

    public final boolean isPendingState() {
        boolean z;
        synchronized (this.lock) {
            // This runs while the lock is already held; checkTimeout takes the same lock again,
            // which Java monitors allow.
            checkTimeout();
            z = this.state == 2;
        }
        return z;
    }

    public final boolean isOpen() {
        boolean z;
        synchronized (this.lock) {
            checkTimeout();
            z = this.state == 3;
        }
        return z;
    }

    public final void markReady() {
        transitionState(2, 3);
    }
}
