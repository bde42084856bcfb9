/*
 * Fans out ad failure callbacks to a set of AdFailureListener bindings. Each override wraps its
 * argument, or a method reference, in an invoker and passes it to notifyListeners. The constructor
 * also registers the given AdEventBroadcaster2 with the executor, so it receives the same events
 * as the bindings in the set.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AdEventBroadcaster3 extends ListenerBroadcaster<AdFailureListener> implements AdFailureListener {
    @Override
    public final void onBlocked() {
        notifyListeners(AdFailureListener::onBlocked);
    }

    @Override
    public final void onAdFailed(final zzym zzymVar) {
        notifyListeners(new AdFailedToLoadInvoker(zzymVar));
    }

    @Override
    public final void onException(zzccw zzccwVar) {
        notifyListeners(new AdShownInvoker(zzccwVar));
    }

    public AdEventBroadcaster3(AdEventBroadcaster2 adEventBroadcaster, Set<Binding<AdFailureListener>> set, Executor executor) {
        super(set);
        addListener(adEventBroadcaster, executor);
    }
}
