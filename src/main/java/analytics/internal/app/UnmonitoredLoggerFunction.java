package analytics.internal.app;

import java.util.List;

/** internal.logger's "unmonitored" member: an object whose log member logs unmonitored. */
public final class UnmonitoredLoggerFunction extends FunctionValue {
    public UnmonitoredLoggerFunction(InternalLogger logger, String functionName) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue call(EvalContext evalContext, List<ScriptValue> arguments) {
        return this;
    }
}
