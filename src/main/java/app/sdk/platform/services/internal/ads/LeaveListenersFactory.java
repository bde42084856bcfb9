package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.StatusCallback;

import java.util.Set;

/**
 * The status listeners registered with the ad's listener registry.
 */
public final class LeaveListenersFactory implements Provider2<Set<Binding<StatusCallback>>> {
    private final ListenerRegistry registry;

    public LeaveListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<StatusCallback>> get() {
        return this.registry.getStatusCallbacks();
    }
}
