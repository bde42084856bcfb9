/*
 * Adapts a context and a variable name into a ValueSink: each applied value is stored in the
 * context under that name, and the same context is returned for further use.
 */
package analytics.internal.app;

public final class ConnectingClient implements ValueSink {

    private final EvalContext context;
    private final String name;

    @Override
    public final EvalContext apply(ScriptValue value) {
        context.setValue(name, value);
        return context;
    }

    public ConnectingClient(EvalContext context, String name) {
        this.context = context;
        this.name = name;
    }

}
