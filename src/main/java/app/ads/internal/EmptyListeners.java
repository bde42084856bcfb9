package app.ads.internal;

import android.content.Context;

/** The show action of an ad task that has no show step of its own (NativeAdLoader2's custom-rendered native ad). */
public enum EmptyListeners implements Showable {
    NONE;

    @Override
    public void show(boolean immersive, Context context) {
        // chosen: nothing to do; a custom-rendered ad is shown by the publisher's own view.
    }
}
