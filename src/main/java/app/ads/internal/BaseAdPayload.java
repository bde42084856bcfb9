package app.ads.internal;

public abstract class BaseAdPayload extends ComponentFactory4 {
    public abstract NativeAdImpl getMetadata();
}
