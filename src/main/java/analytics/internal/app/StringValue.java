package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

/** A script string. */
public final class StringValue implements ScriptValue {
    private final String value;

    public StringValue(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public final Boolean asBoolean() {
        return !this.value.isEmpty();
    }

    /** An empty or blank string is 0; text that is no number is NaN. */
    @Override
    public final Double asNumber() {
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        throw new IllegalArgumentException(String.format("%s is not a String function", methodName));
    }

    @Override
    public final ScriptValue copy() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StringValue && this.value.equals(((StringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
