/*
 * Float-typed `GservicesValue` created by `ofFloat`; its `readFromProvider` is the per-type read
 * that `get()` invokes.
 */
package app.gservices;

import app.client.events.Preconditions3;

public final class FloatValue extends GservicesValue {
    public FloatValue(String str, Float f) {
        super(str, f);
    }

    @Override
    public final Object readFromProvider(String str) {
        Preconditions3.checkNotNull(null);
        Float value = (Float) this.defaultValue;
        throw null;
    }
}
