/*
 * Listener invoker that forwards the stored key and value pair to PlaybackCallbacks.onEvent on
 * each listener it is given.
 */
package app.ads.internal;

public final class PropertySetter implements ListenerInvoker {
    private final String key;
    private final String value;

    @Override
    public final void invoke(Object obj) {
        String str = key;
        String str2 = value;
        ((PlaybackCallbacks) obj).onEvent(str, str2);
    }

    public PropertySetter(String str, String str2) {
        key = str;
        value = str2;
    }
}
