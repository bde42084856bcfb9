package app.ads.internal;

import java.util.Set;

/** The ad task's module listeners bound around its AdTimeoutGuard (AdsModule.getEventListeners). */
public final class ReportChannelSet implements Provider2<Set<Binding<AdOverlayListener>>> {
    private final AdsModule module;
    private final Provider3<AdTimeoutGuard> guardProvider;

    public ReportChannelSet(AdsModule module, Provider3<AdTimeoutGuard> guardProvider) {
        this.module = module;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Set<Binding<AdOverlayListener>> get() {
        return this.module.getEventListeners(this.guardProvider.get());
    }
}
