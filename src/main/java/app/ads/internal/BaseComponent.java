package app.ads.internal;

public abstract class BaseComponent extends BaseAdPayload {
    public abstract NativeAdClickListener getPrimaryConfig();

    public abstract SignalCollector2 getSecondaryConfig();

    public abstract ComponentConfig getTertiaryConfig();
}
