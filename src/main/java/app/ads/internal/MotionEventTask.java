/*
 * Runnable that forwards one stored MotionEvent to the GlobalDispatcher singleton. It catches any
 * exception and passes it to the shared error reporter instead of letting it escape the executing
 * thread.
 */
package app.ads.internal;

import android.view.MotionEvent;

public final class MotionEventTask implements Runnable {

    public final MotionEvent motionEvent;

    @Override
    public final void run() {
        try {
            GlobalDispatcher.getInstance().dispatchTouch(motionEvent);
        } catch (Exception e) {
            GlobalDispatcher.getErrorReporter().reportError(2022, -1L, e);
        }
    }

    public MotionEventTask(GlobalDispatcher collector, MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
