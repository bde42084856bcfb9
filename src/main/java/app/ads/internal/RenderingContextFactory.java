package app.ads.internal;

/** The SDK module's rendering context: a new RenderingContext on each get, as AdComponentFactory2.createComponent builds it. */
public final class RenderingContextFactory implements Provider2<RenderingContext> {
    private final AdComponentFactory2 sdkModule;

    public RenderingContextFactory(AdComponentFactory2 sdkModule) {
        this.sdkModule = sdkModule;
    }

    @Override
    public final RenderingContext get() {
        return new RenderingContext();
    }
}
