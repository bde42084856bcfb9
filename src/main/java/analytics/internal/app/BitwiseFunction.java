/*
 * Runs the script language's seven bitwise operators through one function object. The constructor
 * registers every operator name it answers to. call maps the name to an Operator, checks the
 * argument count, evaluates each argument in the given context and converts it to an integer. The
 * result is wrapped back into a NumberValue as a double, and names it does not match fall through
 * to the base class's callDefault.
 */
package analytics.internal.app;

import java.util.List;

public final class BitwiseFunction extends AbstractFunction {
    public BitwiseFunction() {
        this.names.add(Operator.BITWISE_AND);
        this.names.add(Operator.BITWISE_LEFT_SHIFT);
        this.names.add(Operator.BITWISE_NOT);
        this.names.add(Operator.BITWISE_OR);
        this.names.add(Operator.BITWISE_RIGHT_SHIFT);
        this.names.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.names.add(Operator.BITWISE_XOR);
    }

    @Override
    public final ScriptValue call(String str, EvalContext evalContext, List<ScriptValue> list) {
        Operator operator = Operator.ADD;
        // The case labels are Operator ordinals, and the checkArgCount names show which operator
        // each case handles: 4 AND, 5 left shift, 6 NOT, 7 OR, 8 signed right shift, 9 unsigned
        // right shift, 10 XOR.
        switch (FunctionUtils.getOperator(str).ordinal()) {
            case 4:
                FunctionUtils.checkArgCount(Operator.BITWISE_AND.name(), 2, list);
                return new NumberValue((double) (FunctionUtils.toInt(evalContext.evaluate(list.get(0)).asNumber()) & FunctionUtils.toInt(evalContext.evaluate(list.get(1)).asNumber())));
            case 5:
                FunctionUtils.checkArgCount(Operator.BITWISE_LEFT_SHIFT.name(), 2, list);
                // Only the low five bits of the shift count are kept, so a count of 33 shifts by 1
                // and a count of 32 shifts by 0.
                return new NumberValue((double) (FunctionUtils.toInt(evalContext.evaluate(list.get(0)).asNumber()) << (((int) FunctionUtils.toLong(evalContext.evaluate(list.get(1)).asNumber())) & 31)));
            case 6:
                FunctionUtils.checkArgCount(Operator.BITWISE_NOT.name(), 1, list);
                // NOT is the only unary case; an operand that converts to 5 gives the complement
                // -6.
                return new NumberValue((double) (~FunctionUtils.toInt(evalContext.evaluate(list.get(0)).asNumber())));
            case 7:
                FunctionUtils.checkArgCount(Operator.BITWISE_OR.name(), 2, list);
                return new NumberValue((double) (FunctionUtils.toInt(evalContext.evaluate(list.get(0)).asNumber()) | FunctionUtils.toInt(evalContext.evaluate(list.get(1)).asNumber())));
            case 8:
                FunctionUtils.checkArgCount(Operator.BITWISE_RIGHT_SHIFT.name(), 2, list);
                // The >> operator keeps the sign bit, so a negative left operand stays negative
                // after the shift.
                return new NumberValue((double) (FunctionUtils.toInt(evalContext.evaluate(list.get(0)).asNumber()) >> (((int) FunctionUtils.toLong(evalContext.evaluate(list.get(1)).asNumber())) & 31)));
            case 9:
                FunctionUtils.checkArgCount(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                // The left operand goes through toLong rather than toInt, so this unsigned shift
                // acts on a long value, while its count is still masked to 0 to 31.
                return new NumberValue((double) (FunctionUtils.toLong(evalContext.evaluate(list.get(0)).asNumber()) >>> (((int) FunctionUtils.toLong(evalContext.evaluate(list.get(1)).asNumber())) & 31)));
            case 10:
                FunctionUtils.checkArgCount(Operator.BITWISE_XOR.name(), 2, list);
                return new NumberValue((double) (FunctionUtils.toInt(evalContext.evaluate(list.get(0)).asNumber()) ^ FunctionUtils.toInt(evalContext.evaluate(list.get(1)).asNumber())));
            default:
                return super.callDefault(str);
        }
    }
}
