package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Forwards scroll callbacks to a weakly held listener, so registering on the observer does not
 * keep that listener alive.
 */
public final class WeakScrollChangedListener extends ViewObserverBinder implements ViewTreeObserver.OnScrollChangedListener {
    private final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void registerListener(ViewTreeObserver treeObserver) {
        treeObserver.addOnScrollChangedListener(this);
    }

    @Override
    public final void unregisterListener(ViewTreeObserver treeObserver) {
        treeObserver.removeOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        // Once the listener has been collected, the next scroll removes this forwarder.
        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            removeListener();
        }
    }
}
