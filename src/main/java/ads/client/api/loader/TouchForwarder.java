/*
 * Touch listener that passes each touch on a view to the owner's click tracker when one is set.
 */
package ads.client.api.loader;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {

    public final StreamCloser owner;

    public TouchForwarder(StreamCloser owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (StreamCloser.getClickTracker(owner) != null) {
            StreamCloser.getClickTracker(owner).onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
