/*
 * Implements the script comparison operators on ScriptValue arguments. evaluate checks for exactly
 * two arguments, evaluates them left then right in the context, and dispatches on the operator
 * parsed from the function name. Ordering goes through lessThan, and the greater-than forms swap
 * the operands. Loose equality goes through the recursive isEqual, which converts one side of a
 * mixed pair until both share a class. Matched operators return ScriptValue.TRUE or
 * ScriptValue.FALSE.
 */
package analytics.internal.app;

import java.util.List;

public final class ComparisonFunction extends AbstractFunction {
  /**
   * Registers the same eight operators that evaluate's switch handles.
   */
  public ComparisonFunction() {
    operators.add(Operator.EQUALS);
    operators.add(Operator.GREATER_THAN);
    operators.add(Operator.GREATER_THAN_EQUALS);
    operators.add(Operator.IDENTITY_EQUALS);
    operators.add(Operator.IDENTITY_NOT_EQUALS);
    operators.add(Operator.LESS_THAN);
    operators.add(Operator.LESS_THAN_EQUALS);
    operators.add(Operator.NOT_EQUALS);
  }

  /**
   * Undefined operands become strings first. Two strings compare lexicographically by
   * String.compareTo, and any other pair compares by asNumber, with a NaN on either side giving
   * false. For example, undefined against a string is a string comparison, while a number against
   * a string compares the string's asNumber value.
   */
  private static boolean lessThan(ScriptValue lhs, ScriptValue rhs) {
    ScriptValue lam = (lhs instanceof UndefinedValue) ? new StringValue(lhs.asString()) : lhs;
    ScriptValue rhm = (rhs instanceof UndefinedValue) ? new StringValue(rhs.asString()) : rhs;

    if (lam instanceof StringValue && rhm instanceof StringValue) {
      return lam.asString().compareTo(rhm.asString()) < 0;
    }

    double ln = lam.asNumber();
    double rn = rhm.asNumber();

    if (Double.isNaN(ln) || Double.isNaN(rn)) {
      return false;
    }

    return Double.compare(ln, rn) < 0;
  }

  private static boolean lessThanOrEqual(ScriptValue lhs, ScriptValue rhs) {
    ScriptValue lam;
    ScriptValue rhm;

    lam = (lhs instanceof UndefinedValue) ? new StringValue(lhs.asString()) : lhs;
    rhm = (rhs instanceof UndefinedValue) ? new StringValue(rhs.asString()) : rhs;

    // Computes a <= b as !(b < a), but only when both sides are strings or both give non-NaN
    // numbers; otherwise false, so NaN is neither less nor equal.
    if ((lam instanceof StringValue && rhm instanceof StringValue)
        || (!Double.isNaN(lam.asNumber().doubleValue())
        && !Double.isNaN(rhm.asNumber().doubleValue()))) {
      return !lessThan(rhm, lam);
    } else {
      return false;
    }
  }

  // Loose equality, coercing between numbers, strings and booleans.
  private static boolean isEqual(ScriptValue lhs, ScriptValue rhs) {
    if (lhs.getClass().equals(rhs.getClass())) {
      // Same class: the UndefinedValue2 and SessionRecord kinds always match themselves, numbers
      // match unless either is NaN, and any other class falls back to reference identity.
      if (lhs instanceof UndefinedValue2
          || lhs instanceof SessionRecord) {
        return true;
      }
      if (lhs instanceof NumberValue) {
        if (Double.isNaN(lhs.asNumber()) || Double.isNaN(rhs.asNumber())) {
          return false;
        }
        return lhs.asNumber().equals(rhs.asNumber());
      }
      if (lhs instanceof StringValue) {
        return lhs.asString().equals(rhs.asString());
      }
      if (lhs instanceof BooleanValue) {
        return lhs.asBoolean().equals(rhs.asBoolean());
      }
      return lhs == rhs;
    }

    // Mixed classes: each rule converts one side and recurses. A boolean against a string goes
    // boolean to number, then string to number, and ends in a numeric comparison.
    if ((lhs instanceof UndefinedValue2 || lhs instanceof SessionRecord)
        && (rhs instanceof UndefinedValue2 || rhs instanceof SessionRecord)) {
      return true;
    }
    if (lhs instanceof NumberValue && rhs instanceof StringValue) {
      return isEqual(lhs, new NumberValue(rhs.asNumber()));
    }
    if (lhs instanceof StringValue && rhs instanceof NumberValue) {
      return isEqual(new NumberValue(lhs.asNumber()), rhs);
    }
    if (lhs instanceof BooleanValue) {
      return isEqual(new NumberValue(lhs.asNumber()), rhs);
    }
    if (rhs instanceof BooleanValue) {
      return isEqual(lhs, new NumberValue(rhs.asNumber()));
    }
    if ((lhs instanceof StringValue || lhs instanceof NumberValue)
        && rhs instanceof UndefinedValue) {
      return isEqual(lhs, new StringValue(rhs.asString()));
    }
    if (lhs instanceof UndefinedValue
        && (rhs instanceof StringValue || rhs instanceof NumberValue)) {
      return isEqual(new StringValue(lhs.asString()), rhs);
    }

    return false;
  }

  @Override
  public final ScriptValue evaluate(String functionName, EvalContext context, List<ScriptValue> args) {

    FunctionUtils.checkArgCount(FunctionUtils.parseFunctionType(functionName).name(), 2, args);
    ScriptValue lhs = context.evaluate(args.get(0));
    ScriptValue rhs = context.evaluate(args.get(1));

    boolean result = false;
    switch (FunctionUtils.parseFunctionType(functionName)) {
      case GREATER_THAN:
        // a > b is evaluated as b < a, and a >= b as b <= a.
        result = lessThan(rhs, lhs);
        break;
      case GREATER_THAN_EQUALS:
        result = lessThanOrEqual(rhs, lhs);
        break;
      case IDENTITY_EQUALS:
        result = FunctionUtils.areEqual(lhs, rhs);
        break;
      case IDENTITY_NOT_EQUALS:
        result = (!FunctionUtils.areEqual(lhs, rhs));
        break;
      case LESS_THAN:
        result = lessThan(lhs, rhs);
        break;
      case LESS_THAN_EQUALS:
        result = lessThanOrEqual(lhs, rhs);
        break;
      case EQUALS:
        result = isEqual(lhs, rhs);
        break;
      case NOT_EQUALS:
        result = !isEqual(lhs, rhs);
        break;
      default:
        return super.defaultFor(functionName);
    }
    return (result ? ScriptValue.TRUE : ScriptValue.FALSE);
  }
}
