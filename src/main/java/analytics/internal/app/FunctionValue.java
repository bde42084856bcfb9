package analytics.internal.app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A script function, with named members (an API object such as internal.logger holds its
 * functions as members: logger.log(...)).
 */
public abstract class FunctionValue implements ScriptValue {
    public final String name;
    public final Map<String, ScriptValue> byProvider = new HashMap<>();

    public FunctionValue(String name) {
        this.name = name;
    }

    public abstract ScriptValue call(EvalContext context, List<ScriptValue> args);

    public final void setMember(String member, ScriptValue value) {
        this.byProvider.put(member, value);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return this.name == null ? "" : this.name;
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    /** Calls the member function methodName. */
    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        ScriptValue member = this.byProvider.get(methodName);
        if (member instanceof FunctionValue) {
            return ((FunctionValue) member).call(evalContext, args);
        }
        throw new IllegalArgumentException(String.format("%s is not a function", methodName));
    }

    @Override
    public ScriptValue copy() {
        return this;
    }
}
