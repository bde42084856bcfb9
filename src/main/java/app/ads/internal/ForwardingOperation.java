package app.ads.internal;

/**
 * Hands an app event to the video listener.
 */
public final class ForwardingOperation implements ValueCallback3 {
    private final RemoteVersionSource info;
    private final String name;
    private final String data;

    public ForwardingOperation(RemoteVersionSource info, String name, String data) {
        this.info = info;
        this.name = name;
        this.data = data;
    }

    @Override
    public void accept(Object consumer) {
        ((AdEventDispatcher) consumer).onAppEvent(info, name, data);
    }
}
