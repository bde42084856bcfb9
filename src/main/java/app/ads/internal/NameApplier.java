/*
 * Hands the stored name to a listener's onLoadUrl; the listener must be a PlaybackCallbacks, or
 * the cast throws.
 */
package app.ads.internal;

public final class NameApplier implements ListenerInvoker {
    private final String accept;

    @Override
    public final void invoke(Object listener) {
        String str = accept;
        ((PlaybackCallbacks) listener).onLoadUrl(str);
    }

    public NameApplier(String name) {
        accept = name;
    }
}
