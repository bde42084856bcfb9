package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

/** The script null (ScriptValue.NULL). */
public final class SessionRecord implements ScriptValue {
    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asNumber() {
        return 0.0d;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

    @Override
    public final ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args) {
        throw new IllegalStateException(String.format("null has no function %s", methodName));
    }

    @Override
    public final ScriptValue copy() {
        return ScriptValue.NULL;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SessionRecord;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
