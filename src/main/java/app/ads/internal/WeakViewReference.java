/*
 * WeakReference to a View that adds no behavior, so the view can still be garbage collected.
 */
package app.ads.internal;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewReference extends WeakReference<View> {
    public WeakViewReference(View referent) {
        super(referent);
    }
}
