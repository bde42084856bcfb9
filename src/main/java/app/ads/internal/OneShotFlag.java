/*
 * Atomic flag that only goes from false to true: markTriggered sets it to true, and isTriggered
 * reads it from any thread.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotFlag {
    private final AtomicBoolean flag = new AtomicBoolean(false);

    public OneShotFlag() {
    }

    public final void markTriggered(boolean value) {
        this.flag.set(true);
    }

    public final boolean isTriggered() {
        return this.flag.get();
    }
}
