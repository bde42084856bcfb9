/*
 * String-typed `GservicesValue` created by `ofString`; its `readFromProvider` is the per-type read
 * that `get()` invokes.
 */
package app.gservices;

import app.client.events.Preconditions3;

public final class StringValue extends GservicesValue {
    public StringValue(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final Object readFromProvider(String str) {
        Preconditions3.checkNotNull(null);
        String value = (String) this.defaultValue;
        throw null;
    }
}
