/*
 * Looks up a named value in the evaluation context and, if it is a function, calls it with the
 * given arguments. A null, empty or undefined name, or a name bound to a non-function value,
 * raises IllegalArgumentException.
 */
package analytics.internal.app;

import java.util.List;

public final class ClientFailureTask extends AbstractFunction {

    @Override
    public final ScriptValue evaluate(String name,
            EvalContext context, List<ScriptValue> args) {
        if (name == null || name.isEmpty() || !context.isDefined(name)) {
            throw new IllegalArgumentException(String.format(
                    "Command not found: %s", name));
        }

        final ScriptValue value = context.getValue(name);

        if (value instanceof FunctionValue) {
            return ((FunctionValue) value).call(context, args);
        }

        throw new IllegalArgumentException(String.format(
                "Function %s is not defined", name));
    }
}
