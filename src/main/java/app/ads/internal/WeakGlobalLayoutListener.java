/*
 * Forwards global layout callbacks from a view's tree observer to a listener held only weakly, so
 * registration does not keep the listener reachable. Once the listener has been collected, the
 * next callback calls removeListener to detach instead of forwarding. registerListener and
 * unregisterListener add and remove this wrapper, not the wrapped listener, on the given observer.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import ads.client.api.loader.ServiceLocator;

public final class WeakGlobalLayoutListener extends ViewObserverBinder implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Weak listener reference
     */
    private final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void registerListener(ViewTreeObserver treeObserver) {
        treeObserver.addOnGlobalLayoutListener(this);
    }

    @Override
    public final void unregisterListener(ViewTreeObserver viewTreeObserver) {
        ServiceLocator.getPlatformSupport();
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
        if(listener != null)
            listener.onGlobalLayout();
        else
            removeListener();
    }

}
