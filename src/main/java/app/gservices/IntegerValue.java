/*
 * Integer-typed `GservicesValue` created by `ofInteger`; its `readFromProvider` is the per-type
 * read that `get()` invokes.
 */
package app.gservices;

import app.client.events.Preconditions3;

public final class IntegerValue extends GservicesValue {
    public IntegerValue(String str, Integer num) {
        super(str, num);
    }

    @Override
    public final Object readFromProvider(String str) {
        Preconditions3.checkNotNull(null);
        Integer value = (Integer) this.defaultValue;
        throw null;
    }
}
