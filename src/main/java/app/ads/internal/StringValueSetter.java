/*
 * Passes the stored string to onError on the object it is invoked with. The cast throws
 * ClassCastException unless that object is a PlaybackCallbacks.
 */
package app.ads.internal;

public final class StringValueSetter implements ListenerInvoker {
    private final String value;

    public StringValueSetter(String str) {
        this.value = str;
    }

    @Override
    public final void invoke(Object obj) {
        String str = this.value;
        ((PlaybackCallbacks) obj).onError(str);
    }
}
