/*
 * Detaches by dispatching the broadcaster's third event with a null argument on the held handle.
 */
package app.ads.internal;

public final class ListenerDetacher {
    private final AdLifecycleBroadcaster handle;

    public ListenerDetacher(AdLifecycleBroadcaster handle) {
        this.handle = handle;
    }

    public final void detach() {
        handle.dispatchEventThree(null);
    }
}
