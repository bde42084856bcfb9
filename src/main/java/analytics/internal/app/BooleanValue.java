package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

/** A script boolean (ScriptValue.TRUE and FALSE). */
public final class BooleanValue implements ScriptValue {
    private final boolean value;

    public BooleanValue(Boolean value) {
        this.value = value != null && value;
    }

    @Override
    public final Boolean asBoolean() {
        return this.value;
    }

    @Override
    public final Double asNumber() {
        return this.value ? 1.0d : 0.0d;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        throw new IllegalArgumentException(String.format("%s is not a Boolean function", methodName));
    }

    @Override
    public final ScriptValue copy() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BooleanValue && this.value == ((BooleanValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
