package analytics.internal.app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A function call of the script evaluator: the function's name and its arguments. FunctionRegistry
 * evaluates it through the group that registered the name. As a value (chosen): its string is the
 * function's name, it is truthy and not a number, and it has no members.
 */
public final class appIdProvider implements ScriptValue {
    private final String functionName;
    private final ArrayList<ScriptValue> arguments;

    public appIdProvider(String functionName, List<ScriptValue> arguments) {
        this.functionName = functionName;
        this.arguments = new ArrayList<>(arguments);
    }

    public final String getFunctionName() {
        return functionName;
    }

    public final ArrayList<ScriptValue> getArguments() {
        return arguments;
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
        return functionName;
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        throw new IllegalStateException(String.format("A call has no function %s", methodName));
    }

    @Override
    public final ScriptValue copy() {
        return new appIdProvider(functionName, arguments);
    }
}
