package app.ads.internal;

import java.util.Set;

/**
 * Passes a click on to the bound ClickListeners by calling onAdClicked through the inherited
 * notifyListeners.
 */
public final class ClickListenerBroadcaster extends ListenerBroadcaster<ClickListener> implements ClickListener {
    public ClickListenerBroadcaster(Set<Binding<ClickListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onAdClicked() {
        notifyListeners(ClickListener::onAdClicked);
    }
}
