package app.ads.internal;

import java.util.Set;

public final class EventDispatcherFactory implements Provider2<OverlayEventBroadcaster> {
    private final Provider3<Set<Binding<AdOverlayListener>>> setProvider;

    public EventDispatcherFactory(Provider3<Set<Binding<AdOverlayListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final OverlayEventBroadcaster get() {
        return new OverlayEventBroadcaster(this.setProvider.get());
    }
}
