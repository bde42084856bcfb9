package app.ads.internal;

public abstract class BaseAdPayload extends BroadcasterComponent {
    public abstract NativeAdImpl getMetadata();
}
