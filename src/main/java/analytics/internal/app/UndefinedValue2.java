/*
 * Defines the script value for undefined. It converts to NaN, the string "undefined" and false; it
 * throws on any method call; and it treats every UndefinedValue2 as equal.
 */
package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

/**
 * A ScriptValue that represents an undefined value.
 */
public final class UndefinedValue2 implements ScriptValue {

  @Override
  public final Double asNumber() {
    return Double.NaN;
  }

  @Override
  public final String asString() {
    return "undefined";
  }

  @Override
  public final Boolean asBoolean() {
    return Boolean.FALSE;
  }

  @Override
  public final Iterator<ScriptValue> iterator() {
    return null;
  }

  @Override
  public final ScriptValue call(String functionName, EvalContext evalContext,
      List<ScriptValue> arguments) {
    // The message includes the function name that was requested.
    throw new IllegalStateException(String.format("Undefined has no function %s", functionName));
  }

  @Override
  public final ScriptValue copy() {
    // Returns the shared ScriptValue.UNDEFINED rather than this instance.
    return ScriptValue.UNDEFINED;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Equality depends only on the type, so any two instances compare equal.
    return obj instanceof UndefinedValue2;
  }
}
