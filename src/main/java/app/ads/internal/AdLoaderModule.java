package app.ads.internal;

/**
 * The banner component's loader module (ConfigBuilder6's header): the loader's render timer.
 */
public final class AdLoaderModule {
    private final DelayedTrigger renderTimer;

    public AdLoaderModule(DelayedTrigger renderTimer) {
        this.renderTimer = renderTimer;
    }

    public final DelayedTrigger renderTimer() {
        return this.renderTimer;
    }
}
