package app.ads.internal;

import java.util.Set;

/** The ad task's module show listeners bound around its AdTimeoutGuard (AdsModule.getShowListeners). */
public final class ListenerProvider2 implements Provider2<Set<Binding<LifecycleCallbacks>>> {
    private final AdsModule module;
    private final Provider3<AdTimeoutGuard> guardProvider;

    public ListenerProvider2(AdsModule module, Provider3<AdTimeoutGuard> guardProvider) {
        this.module = module;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Set<Binding<LifecycleCallbacks>> get() {
        return this.module.getShowListeners(this.guardProvider.get());
    }
}
