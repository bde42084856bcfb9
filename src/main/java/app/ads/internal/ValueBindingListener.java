/*
 * Callback that holds a version source, a name and a value, while its accept only casts the
 * argument.
 */
package app.ads.internal;

public final class ValueBindingListener implements ValueCallback3 {
    private final RemoteVersionSource versionInfo;
    private final String name;
    private final String value;

    public ValueBindingListener(RemoteVersionSource versionInfo2, String str, String str2) {
        this.versionInfo = versionInfo2;
        this.name = str;
        this.value = str2;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not an AppEventRelay throws ClassCastException.
        AppEventRelay relay = (AppEventRelay) obj;
    }
}
