/*
 * Boolean-typed `GservicesValue` created by `ofBoolean`; its `readFromProvider` is the per-type
 * read that `get()` invokes.
 */
package app.gservices;

import app.client.events.Preconditions3;

public final class BooleanValue extends GservicesValue {
    public BooleanValue(String str, Boolean bool) {
        super(str, bool);
    }

    @Override
    public final Object readFromProvider(String str) {
        Preconditions3.checkNotNull(null);
        Boolean value = (Boolean) this.defaultValue;
        throw null;
    }
}
