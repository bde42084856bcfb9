package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/** Hands one error event to an EventListener3 (what ListenerBroadcaster2.dispatchEvent sends to each listener). */
public final class ErrorEventTask implements ListenerInvoker {
    private final zzym event;

    @Override
    public final void invoke(Object listener) {
        ((EventListener3) listener).dispatchEvent(this.event);
    }

    public ErrorEventTask(zzym event) {
        this.event = event;
    }
}
