package app.ads.internal;

import android.view.MotionEvent;

public final class TouchEventTask implements Runnable {
    public final int action;
    public final int x;
    public final int y;

    @Override
    public final void run() {
        try {
            // Builds an event at (x, y) with down time, event time and meta state all zero.
            GlobalDispatcher.getInstance().dispatchTouch(MotionEvent.obtain(0, action, 0, x, y, 0));
        } catch (Exception e) {
            // Any failure is logged under code 2022 instead of being thrown out of run.
            GlobalDispatcher.getErrorReporter().reportError(2022, -1L, e);
        }
    }

    public TouchEventTask(GlobalDispatcher dispatcher, int i, int i2, int i3) {
        action = i;
        x = i2;
        y = i3;
    }
}
