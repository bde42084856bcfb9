/*
 * Long-typed `GservicesValue` created by `ofLong`; its `readFromProvider` is the per-type read
 * that `get()` invokes.
 */
package app.gservices;

import app.client.events.Preconditions3;

public final class LongValue extends GservicesValue {
    public LongValue(String str, Long l) {
        super(str, l);
    }

    @Override
    public final Object readFromProvider(String str) {
        Preconditions3.checkNotNull(null);
        Long value = (Long) this.defaultValue;
        throw null;
    }
}
