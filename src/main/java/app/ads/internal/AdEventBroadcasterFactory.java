/*
 * Builds a new AdEventBroadcaster2 on each get call, handing it the set of AdFailureListener
 * bindings that the injected set provider returns at that moment.
 */
package app.ads.internal;

import java.util.Set;

public final class AdEventBroadcasterFactory implements Provider2<AdEventBroadcaster2> {
    private final Provider3<Set<Binding<AdFailureListener>>> setProvider;

    public AdEventBroadcasterFactory(Provider3<Set<Binding<AdFailureListener>>> oc) {
        this.setProvider = oc;
    }

    @Override // app.ads.internal.Provider2
    public final AdEventBroadcaster2 get() {
        return new AdEventBroadcaster2(this.setProvider.get());
    }
}
