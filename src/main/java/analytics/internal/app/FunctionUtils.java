package analytics.internal.app;

import java.util.List;

/** Checks and number conversions the script functions share. */
public final class FunctionUtils {
    private FunctionUtils() {
    }

    public static Operator getOperator(String name) {
        if (name != null) {
            for (Operator operator : Operator.values()) {
                if (operator.getSymbol().equals(name)) {
                    return operator;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported commandName " + name);
    }

    public static Operator parseFunctionType(String name) {
        return getOperator(name);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkArgCount(String name, int count, List<ScriptValue> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }

    public static void checkMinArgs(String name, int count, List<ScriptValue> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, count, args.size()));
        }
    }

    /** Strict equality: same kind and same value; NaN equals nothing. */
    public static boolean areEqual(ScriptValue lhs, ScriptValue rhs) {
        if (!lhs.getClass().equals(rhs.getClass())) {
            return false;
        }
        if (lhs instanceof UndefinedValue2 || lhs instanceof SessionRecord) {
            return true;
        }
        if (lhs instanceof NumberValue) {
            return !Double.isNaN(lhs.asNumber()) && !Double.isNaN(rhs.asNumber())
                    && lhs.asNumber().doubleValue() == rhs.asNumber().doubleValue();
        }
        if (lhs instanceof StringValue) {
            return lhs.asString().equals(rhs.asString());
        }
        if (lhs instanceof BooleanValue) {
            return lhs.asBoolean().equals(rhs.asBoolean());
        }
        return lhs == rhs;
    }

    /** A number as an unsigned 32-bit value (chosen: NaN and infinities give 0). */
    public static long toLong(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0L;
        }
        return ((long) value.doubleValue()) & 0xFFFFFFFFL;
    }

    /** A number as a signed 32-bit value. */
    public static int toInt(Double value) {
        return (int) toLong(value);
    }

    /** A number truncated to an int (NaN gives 0). */
    public static int toInteger(Double value) {
        if (value == null || value.isNaN()) {
            return 0;
        }
        return value.intValue();
    }
}
