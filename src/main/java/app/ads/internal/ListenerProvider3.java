package app.ads.internal;

import java.util.Set;

/** The ad task's module close listeners bound around its AdTimeoutGuard (AdsModule.getCloseListeners). */
public final class ListenerProvider3 implements Provider2<Set<Binding<AdFailureListener>>> {
    private final AdsModule module;
    private final Provider3<AdTimeoutGuard> guardProvider;

    public ListenerProvider3(AdsModule module, Provider3<AdTimeoutGuard> guardProvider) {
        this.module = module;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Set<Binding<AdFailureListener>> get() {
        return this.module.getCloseListeners(this.guardProvider.get());
    }
}
