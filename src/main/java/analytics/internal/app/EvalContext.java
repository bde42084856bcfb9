package analytics.internal.app;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of the script evaluator: its variables, and the scope it was made in.
 */
public final class EvalContext {
    private final EvalContext parent;
    private final Map<String, ScriptValue> variables = new HashMap<>();

    public EvalContext() {
        this(null);
    }

    private EvalContext(EvalContext parent) {
        this.parent = parent;
    }

    public final EvalContext createChild() {
        return new EvalContext(this);
    }

    /** Chosen: a value evaluates to itself (the tree holds no expression node to run). */
    public final ScriptValue evaluate(ScriptValue value) {
        return value;
    }

    public final ScriptValue resolve(ScriptValue value) {
        return evaluate(value);
    }

    /** Declares name in this scope. */
    public final void setVariable(String name, ScriptValue value) {
        if (value == null) {
            this.variables.remove(name);
        } else {
            this.variables.put(name, value);
        }
    }

    /** Assigns name in the nearest scope that declares it, else declares it here. */
    public final void setValue(String name, ScriptValue value) {
        for (EvalContext scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.setVariable(name, value);
                return;
            }
        }
        setVariable(name, value);
    }

    public final boolean isDefined(String name) {
        for (EvalContext scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    public final ScriptValue getValue(String name) {
        for (EvalContext scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
