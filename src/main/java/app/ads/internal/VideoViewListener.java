/*
 * Touch reporter for an OmidSessionAdapter. report sends the "_videoMediaView" action to the
 * owner's ad implementation, getJson returns null, and touch events are ignored.
 */
package app.ads.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class VideoViewListener implements TouchReporter {
    public final OmidSessionAdapter owner;

    public VideoViewListener(OmidSessionAdapter omidSessionAdapter) {
        this.owner = omidSessionAdapter;
    }

    @Override
    public final JSONObject getJson() {
        return null;
    }

    @Override
    public final void report() {
        // Nothing is reported while the owner has no ad implementation.
        if (OmidSessionAdapter.getAdImpl(this.owner) != null) {
            OmidSessionAdapter.getAdImpl(this.owner).reportAction("_videoMediaView");
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
    }
}
