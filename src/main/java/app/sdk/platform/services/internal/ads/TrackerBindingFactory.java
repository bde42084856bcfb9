package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.SchedulerFactory6;
import app.ads.internal.ThreadPools;

/**
 * Binds the ad's timing listener (AdIdentity) as a listener of type L on the UI executor, as the device module
 * binds its listeners (ListenerBindingFactory): the base of ModuleHolder's Tracker*ListenerFactory.
 */
public class TrackerBindingFactory<L> implements Provider2<Binding<L>> {
    private final SchedulerFactory6 module;
    private final Provider3<? extends L> identityProvider;

    public TrackerBindingFactory(SchedulerFactory6 module, Provider3<? extends L> identityProvider) {
        this.module = module;
        this.identityProvider = identityProvider;
    }

    @Override
    public final Binding<L> get() {
        return new Binding<L>(this.identityProvider.get(), ThreadPools.uiExecutor);
    }
}
