package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

/** A control marker of the evaluator (continue, break, return), named by its keyword. */
public final class ControlValue implements ScriptValue {
    private final String keyword;

    public ControlValue(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Control is not a boolean: " + this.keyword);
    }

    @Override
    public final Double asNumber() {
        throw new IllegalStateException("Control is not a number: " + this.keyword);
    }

    @Override
    public final String asString() {
        return this.keyword;
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        throw new IllegalStateException(String.format("Control has no function %s", methodName));
    }

    @Override
    public final ScriptValue copy() {
        return this;
    }
}
