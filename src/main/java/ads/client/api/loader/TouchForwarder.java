package ads.client.api.loader;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {

    public final SearchAdView2 owner;

    public TouchForwarder(SearchAdView2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // With no click tracker yet, the touch is not recorded.
        if (SearchAdView2.getClickTracker(owner) != null) {
            SearchAdView2.getClickTracker(owner).onTouchEvent(event);
        }
        // Returns false so the view still handles the touch, while the tracker only observes it.
        return false;
    }
}
