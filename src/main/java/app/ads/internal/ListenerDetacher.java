package app.ads.internal;

public final class ListenerDetacher {
    private final ListenerBroadcaster handle;

    public ListenerDetacher(ListenerBroadcaster handle) {
        this.handle = handle;
    }

    public final void detach() {
        handle.dispatchEventThree(null);
    }
}
