/*
 * Waits for a view to be attached to a window, then hands the handler, the view, the bridge
 * callback and the fixed value 10 to AttachHandler.handleViewAttached; detaching is ignored.
 */
package app.ads.internal;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final AttachHandler attachHandler;
    public final WebViewBridge callback;

    public AttachListener(AttachHandler attachHandler, WebViewBridge callback) {
        this.attachHandler = attachHandler;
        this.callback = callback;
    }

    @Override
    public void onViewAttachedToWindow(final View v) {
        AttachHandler.handleViewAttached(attachHandler, v, callback, 10);
    }

    @Override
    public void onViewDetachedFromWindow(View v) { /* no-op */ }
}
