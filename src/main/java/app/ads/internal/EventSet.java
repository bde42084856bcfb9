package app.ads.internal;

import com.google.android.gms.internal.ads.zzaxe;

import java.util.Set;

/**
 * The rewarded-video event callbacks of one ad (EventSetProvider2 builds it from the bound
 * EventCallbacks): playback started / stopped and the reward, each told on its listener's executor.
 * Started -> onReady and stopped -> onError as ErrorReporter (the one EventCallback) reads them.
 */
public final class EventSet extends ListenerBroadcaster<EventCallback> {
    public EventSet(Set<Binding<EventCallback>> bindings) {
        super(bindings);
    }

    public final void notifyStarted() {
        notifyListeners(EventCallback::onReady);
    }

    public final void notifyStopped() {
        notifyListeners(EventCallback::onError);
    }

    public final void notifyRewarded(zzaxe reward) {
        notifyListeners(callback -> callback.onAdapterResult(reward));
    }
}
