/*
 * A reusable one-shot flag guarded by the object's monitor: open sets it once and wakes every
 * thread blocked in await, and reset clears it, returning whether it had been set.
 */
package app.ads.internal;

public final class BooleanLatch {
    private boolean signaled;

    public final synchronized boolean reset() {
        boolean wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    public final synchronized boolean open() {
        boolean result;
        if (this.signaled) {
            result = false;
        } else {
            this.signaled = true;
            this.notifyAll();
            result = true;
        }

        return result;
    }

    public final synchronized void await() throws InterruptedException {
        // The loop re-checks the flag after each wake-up, so a spurious wake-up cannot end the
        // wait early.
        while (!this.signaled) {
            this.wait();
        }
    }
}
