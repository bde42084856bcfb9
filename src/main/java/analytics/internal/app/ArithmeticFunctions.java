/*
 * Implements the script engine's arithmetic operators behind one evaluate entry point. The
 * constructor registers the operator names this function answers to, and evaluate maps the
 * incoming name back to an Operator, checks the argument count, resolves each argument through the
 * EvalContext and combines the results into a new ScriptValue.
 */
package analytics.internal.app;

import java.util.List;

public final class ArithmeticFunctions extends AbstractFunction {

    /**
     * Fills the inherited names collection so that callers can route these operators to this
     * instance.
     */
    public ArithmeticFunctions() {
        names.add(Operator.ADD);
        names.add(Operator.DIVIDE);
        names.add(Operator.MODULUS);
        names.add(Operator.MULTIPLY);
        names.add(Operator.NEGATE);
        names.add(Operator.POST_DECREMENT);
        names.add(Operator.POST_INCREMENT);
        names.add(Operator.PRE_DECREMENT);
        names.add(Operator.PRE_INCREMENT);
        names.add(Operator.SUBTRACT);
    }

    @Override
    public final ScriptValue evaluate(String functionName, EvalContext evalContext,
            List<ScriptValue> args) {
        // Each case checks its own argument count before it reads any argument, so a wrong arity
        // fails before anything is resolved.
        switch (FunctionUtils.getOperator(functionName)) {
            case ADD:
                FunctionUtils.checkArgCount(Operator.ADD.name(), 2, args);
                ScriptValue left = evalContext.resolve(args.get(0));
                ScriptValue right = evalContext.resolve(args.get(1));
                // If either side is undefined or a string, both sides are joined as text, so "a"
                // plus 1 gives "a" followed by 1's string form; only when neither side is
                // undefined or a string are they added as numbers, so 2 plus 3 gives 5.
                if (left instanceof UndefinedValue || left instanceof StringValue
                        || right instanceof UndefinedValue || right instanceof StringValue) {
                    return new StringValue(left.asString() + right.asString());
                } else {
                    return new NumberValue(left.asNumber() + right.asNumber());
                }
            case DIVIDE:
                FunctionUtils.checkArgCount(Operator.DIVIDE.name(), 2, args);
                return new NumberValue(evalContext.resolve(args.get(0))
                        .asNumber()/evalContext.resolve(args.get(1)).asNumber());
            case MODULUS:
                FunctionUtils.checkArgCount(Operator.MODULUS.name(), 2, args);
                return new NumberValue(evalContext.resolve(args.get(0))
                        .asNumber()%evalContext.resolve(args.get(1)).asNumber());

            case MULTIPLY:
                FunctionUtils.checkArgCount(Operator.MULTIPLY.name(), 2, args);
                return new NumberValue(evalContext.resolve(args.get(0))
                        .asNumber() * evalContext.resolve(args.get(1)).asNumber());
            case NEGATE:
                FunctionUtils.checkArgCount(Operator.NEGATE.name(), 1, args);
                return new NumberValue(-evalContext.resolve(args.get(0)).asNumber());
            // Both post forms share one path, and the error message uses the name the caller
            // passed in.
            case POST_DECREMENT:
            case POST_INCREMENT:
                // Both operands are evaluated; the first one's value is the result.
                FunctionUtils.checkArgCount(functionName, 2, args);
                ScriptValue previous = evalContext.resolve(args.get(0));
                evalContext.resolve(args.get(1));
                return previous;
            // Both pre forms share one path and return the resolved operand itself.
            case PRE_DECREMENT:
            case PRE_INCREMENT:
                FunctionUtils.checkArgCount(functionName, 1, args);
                return evalContext.resolve(args.get(0));
            // Subtraction adds the negated right operand, so 7 minus 3 is computed as 7 plus -3,
            // giving 4.
            case SUBTRACT:
                FunctionUtils.checkArgCount(Operator.SUBTRACT.name(), 2, args);
                return new NumberValue(evalContext.resolve(args.get(0))
                        .asNumber() + (new NumberValue(-evalContext.resolve(args.get(1))
                        .asNumber()).asNumber()));
        }
        // Reached for any operator that has no case above; the base class decides how an unknown
        // name is reported.
        return super.unknownFunction(functionName);
    }
}
