/*
 * Fans ad failure events out to the bound AdFailureListener set through
 * ListenerBroadcaster.notifyListeners, wrapping each event in an invoker object; onBlocked uses
 * the shared NoOpConsumer2 instance.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

import java.util.Set;

import app.util.core.Marked;

@Marked
public final class AdEventBroadcaster2 extends ListenerBroadcaster<AdFailureListener> implements AdFailureListener {
    @Marked
    public AdEventBroadcaster2(Set<Binding<AdFailureListener>> set) {
        super(set);
    }

    @Override
    public final void onBlocked() {
        this.notifyListeners(NoOpConsumer2.INSTANCE);
    }

    /**
     * Exceptions are ignored here, and no listener is notified.
     */
    @Override
    public final void onException(zzccw value) {
    }

    @Override
    public final void onAdFailed(zzym error) {
        this.notifyListeners(new AdFailedToLoadInvoker(error));
    }
}
