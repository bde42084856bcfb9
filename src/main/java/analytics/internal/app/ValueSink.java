package analytics.internal.app;

/** Takes a script value into a scope (ConnectingClient). */
public interface ValueSink {
    EvalContext apply(ScriptValue value);
}
