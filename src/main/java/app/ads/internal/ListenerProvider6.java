package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/** Binds the ad task's forwarding ad event listener as the one member of its ad event listener set. */
public final class ListenerProvider6 implements Provider2<Set<Binding<AdEventListener>>> {
    private final Provider3<AdEventListener> listenerProvider;

    public ListenerProvider6(Provider3<AdEventListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Set<Binding<AdEventListener>> get() {
        // chosen: the UI thread, as the module binds its overlay listeners (AdsModule.getEventListeners)
        return Collections.singleton(new Binding<>(this.listenerProvider.get(), ThreadPools.uiExecutor));
    }
}
