package app.ads.internal;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

import java.util.Set;

import app.util.core.Marked;

@Marked
public final class AdEventBroadcaster2 extends ListenerBroadcaster<AdLoadListener> implements AdLoadEvents {
    @Marked
    public AdEventBroadcaster2(Set<Binding<AdLoadListener>> set) {
        super(set);
    }

    @Override
    public final void notifyAdClicked() {
        this.notifyListeners(NoOpConsumer2.INSTANCE);
    }

    @Override
    public final void notifyAdMetadata(zzccw value) {
    }

    @Override
    public final void notifyAdFailedToLoad(zzym error) {
        this.notifyListeners(new AdFailedToLoadInvoker(error));
    }
}
