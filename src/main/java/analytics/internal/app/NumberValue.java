package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

/** A script number. */
public final class NumberValue implements ScriptValue {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public final Boolean asBoolean() {
        return !this.value.isNaN() && this.value != 0.0d;
    }

    @Override
    public final Double asNumber() {
        return this.value;
    }

    /** A whole number prints without a fraction (3, not 3.0). */
    @Override
    public final String asString() {
        double d = this.value;
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        if (d == Math.rint(d) && Math.abs(d) < 1e15) {
            return Long.toString((long) d);
        }
        return Double.toString(d);
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        throw new IllegalArgumentException(String.format("%s is not a Number function", methodName));
    }

    @Override
    public final ScriptValue copy() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NumberValue && this.value.equals(((NumberValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
