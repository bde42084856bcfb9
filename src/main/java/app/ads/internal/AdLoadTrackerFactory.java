package app.ads.internal;

/**
 * The banner's render timer (BannerComponent's web-view factory slot, where ModuleHolder passes ModuleFactory's DelayedTrigger):
 * the one its loader module was built with.
 */
public final class AdLoadTrackerFactory implements Provider2<DelayedTrigger> {
    private final AdLoaderModule module;

    public AdLoadTrackerFactory(AdLoaderModule module) {
        this.module = module;
    }

    @Override
    public final DelayedTrigger get() {
        DelayedTrigger renderTimer = this.module.renderTimer();
        Checks.checkNotNullProvided(renderTimer);
        return renderTimer;
    }
}
