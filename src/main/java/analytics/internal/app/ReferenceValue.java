package analytics.internal.app;

/** A value that a function body evaluates once more (UserFunction). */
public interface ReferenceValue extends ScriptValue {
}
