package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

/** The value a return statement hands back: a function body ends with it (UserFunction). */
public final class ReturnValue implements ScriptValue {
    private final ScriptValue value;

    public ReturnValue(ScriptValue value) {
        this.value = value;
    }

    public final ScriptValue getValue() {
        return this.value;
    }

    @Override
    public final Boolean asBoolean() {
        return this.value.asBoolean();
    }

    @Override
    public final Double asNumber() {
        return this.value.asNumber();
    }

    @Override
    public final String asString() {
        return this.value.asString();
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return this.value.iterator();
    }

    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        return this.value.call(methodName, evalContext, args);
    }

    @Override
    public final ScriptValue copy() {
        return new ReturnValue(this.value.copy());
    }
}
