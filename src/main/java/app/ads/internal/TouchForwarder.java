/*
 * Forwards every touch on a view to the engine's handleTouch and returns false, so the touch is
 * not consumed and the view's own handling still runs.
 */
package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {

    private final ConfiguredEngine listener;

    public TouchForwarder(final ConfiguredEngine listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        listener.handleTouch(view, motionEvent);
        return false;
    }
}
