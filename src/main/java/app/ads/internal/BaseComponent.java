package app.ads.internal;

public abstract class BaseComponent extends BroadcasterComponent {
    /**
     * The loaded ad this component builds (ResultPipeline hands it on as the load's result). Not
     * BaseAdPayload's native ad: AppComponent2, the one implementer, builds a web-view ad.
     */
    public abstract AdRequestContext getMetadata();

    public abstract NativeAdClickListener getPrimaryConfig();

    public abstract SignalCollector2 getSecondaryConfig();

    public abstract ComponentConfig getTertiaryConfig();

    /** The configured engine of the ad (AdLoaderFactory2 sets it up over the ad's web view). */
    public abstract ConfiguredEngine getOptions();

    /** The overlay lifecycle of the ad (OverlayLaunchAction hands it to the overlay it opens). */
    public abstract ForwardingLifecycle getLifecycle();
}
