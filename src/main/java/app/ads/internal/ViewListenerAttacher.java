/*
 * Attaches layout and scroll listeners to a view through WeakGlobalLayoutListener and
 * WeakScrollChangedListener wrappers, each of which registers itself with addListener; no wrapper
 * is returned to the caller.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewListenerAttacher {
    public static final void attachGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        new WeakGlobalLayoutListener(view, listener).addListener();
    }

    public static final void attachScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        new WeakScrollChangedListener(view, listener).addListener();
    }
}
