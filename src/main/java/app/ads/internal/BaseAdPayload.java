package app.ads.internal;

public abstract class BaseAdPayload extends BroadcasterComponent {
    public abstract NativeAdImpl getMetadata();

    /** The loaded ad's adapter events, which RtbNativeLoader hands the listener proxy. */
    public final AdEventListener6 getAdComponent() {
        return new ForwarderEventListener(getAdListenerForwarder());
    }
}
