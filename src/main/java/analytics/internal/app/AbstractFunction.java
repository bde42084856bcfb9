package analytics.internal.app;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of script functions, one per operator it lists. A subclass handles them in evaluate or
 * call (the one names the other); an operator it does not handle is refused.
 */
public abstract class AbstractFunction {
    public final List<Operator> names = new ArrayList<>();
    public final List<Operator> operators = names;
    public final List<Operator> contextSource = names;

    public ScriptValue evaluate(String name, EvalContext context, List<ScriptValue> args) {
        return unknownFunction(name);
    }

    public ScriptValue call(String name, EvalContext context, List<ScriptValue> args) {
        return evaluate(name, context, args);
    }

    public final ScriptValue unknownFunction(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }

    public final ScriptValue defaultFor(String name) {
        return unknownFunction(name);
    }

    public final ScriptValue callDefault(String name) {
        return unknownFunction(name);
    }
}
