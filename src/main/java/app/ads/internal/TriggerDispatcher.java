/*
 * Sends the response's ad event value to status callbacks at most once. pause checks for
 * impression types 2, 4, 5 or 6 and onStart checks for type 1. Both then go through maybeDispatch,
 * which needs the config flag on and the event state equal to 3.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzyz;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notifies status callbacks at most once, when the flag is enabled and the state matches.
 */
public final class TriggerDispatcher extends ListenerBroadcaster<StatusCallback>
        implements Pausable, PlaybackEventListener {

    private final NetworkClient config;
    private final AtomicBoolean started = new AtomicBoolean();

    public TriggerDispatcher(Set<Binding<StatusCallback>> listeners, NetworkClient config) {
        super(listeners);
        this.config = config;
    }

    private void maybeDispatch() {
        SignalKeys<Boolean> key = SignalKeyConstants.TRIGGER_DISPATCH_ENABLED;
        Boolean value = ConfigManager.getInstance().get(key);
        // compareAndSet runs only when the flag is true, and once it succeeds no later call gets
        // past it, even if the state check below fails. So a first attempt with a null state, or a
        // state other than 3, uses up the single dispatch.
        if (value && started.compareAndSet(false, true)) {
            zzyz state = config.adEventValue;
            if (state != null && state.OooooOo == 3) {
                notifyListeners(callback -> callback.onStatusChanged(config.adEventValue));
            }
        }
    }

    @Override
    public void pause() {
        // Chosen: the response's impression type is the status these checks read.
        int status = config.impressionType;
        if (status == 2 || status == 5 || status == 4 || status == 6) {
            maybeDispatch();
        }
    }

    @Override
    public void onStart() {
        int status = config.impressionType;
        if (status == 1) {
            maybeDispatch();
        }
    }
}
