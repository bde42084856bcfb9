package app.ads.internal;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AdEventBroadcaster3 extends ListenerBroadcaster<AdEventListener> implements AdEventListener {
    @Override
    public final void onAdLoaded() {
        notifyListeners(AdEventListener::onAdLoaded);
    }

    @Override
    public final void onAdError(final zzym zzymVar) {
        notifyListeners(new AdErrorNotifier(zzymVar));
    }

    @Override
    public final void onAdShown(zzccw zzccwVar) {
        notifyListeners(new AdShownNotifier(zzccwVar));
    }

    public AdEventBroadcaster3(AdEventBroadcaster2 adEventBroadcaster, Set<Binding<AdEventListener>> set, Executor executor) {
        super(set);
        addListener(adEventBroadcaster, executor);
    }
}
