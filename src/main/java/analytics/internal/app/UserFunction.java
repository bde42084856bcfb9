/*
 * A function defined in the script itself, holding parameter names, a list of body statements and
 * the context it was created in. Each call runs the body in a fresh child of that creation
 * context, not of the caller's context. Arguments are evaluated in the caller's context before
 * they are bound. The first statement that evaluates to a ReturnValue ends the call with that
 * value; if none does, the result is UNDEFINED.
 */
package analytics.internal.app;

import java.util.ArrayList;
import java.util.List;

public final class UserFunction extends FunctionValue implements UndefinedValue {
    public final List<String> argNames;
    public final List<ScriptValue> body;
    public EvalContext parentContext;

    public UserFunction(String str, List<ScriptValue> list, List<ScriptValue> list2, EvalContext evalContext) {
        super(str);
        this.argNames = new ArrayList();
        this.parentContext = evalContext;
        // Each parameter is stored as its string form.
        if (!list.isEmpty()) {
            for (ScriptValue asString : list) {
                this.argNames.add(asString.asString());
            }
        }
        // The body is copied into a new list, so later changes to the list passed in do not alter
        // this function's statements.
        this.body = new ArrayList(list2);
    }

    @Override
    public final ScriptValue call(EvalContext evalContext, List<ScriptValue> list) {
        EvalContext createChild = this.parentContext.createChild();
        // Missing arguments are bound as undefined.
        for (int i = 0; i < this.argNames.size(); i++) {
            // Arguments beyond the parameter count are never evaluated; with parameters (a) and
            // two arguments, only the first is evaluated.
            if (i < list.size()) {
                createChild.setVariable(this.argNames.get(i), evalContext.evaluate(list.get(i)));
            } else {
                createChild.setVariable(this.argNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (ScriptValue scriptValue2 : this.body) {
            ScriptValue scriptValue = createChild.evaluate(scriptValue2);
            // A ReferenceValue result makes the same statement be evaluated a second time, and
            // that second result is the one checked for a return.
            if (scriptValue instanceof ReferenceValue) {
                scriptValue = createChild.evaluate(scriptValue2);
            }
            if (scriptValue instanceof ReturnValue) {
                return ((ReturnValue) scriptValue).getValue();
            }
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        // The copy gets its own name and statement lists but shares parentContext with this
        // function.
        return new UserFunction(this);
    }

    private UserFunction(UserFunction userFunction) {
        super(userFunction.name);
        this.argNames = new ArrayList(userFunction.argNames.size());
        this.argNames.addAll(userFunction.argNames);
        this.body = new ArrayList(userFunction.body.size());
        this.body.addAll(userFunction.body);
        this.parentContext = userFunction.parentContext;
    }
}
