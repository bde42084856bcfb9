/*
 * Defines a named script function that ignores its context and arguments, so any chain of calls on
 * it keeps yielding this same function.
 */
package analytics.internal.app;

import java.util.List;

/**
 * A script function that always returns itself.
 */
public final class SilentFunction extends FunctionValue {

  public SilentFunction(InternalLogger logger, String functionName) {
    super(functionName);
  }

  @Override
  public final ScriptValue call(EvalContext evalContext, List<ScriptValue> arguments) {
    return this;
  }
}
