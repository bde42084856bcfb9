/*
 * Fans ad load results out to a set of bound AdLoadCallback listeners. Each callback wraps its
 * argument in a notifier object and hands it to ListenerBroadcaster.notifyListeners.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import java.util.Set;

public final class AdEventBroadcaster extends ListenerBroadcaster<AdLoadCallback> implements AdLoadCallback {
    public AdEventBroadcaster(Set<Binding<AdLoadCallback>> set) {
        super(set);
    }

    @Override
    public final void onAdLoaded(zzawc zzm) {
        notifyListeners(new LoadedAdNotifier(zzm));
    }

    @Override
    public final void onAdFailed(AdRefPair adError) {
        notifyListeners(new SinkAcceptor(adError));
    }
}
