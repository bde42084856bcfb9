/*
 * Maps function names to handler objects and dispatches calls to them. The constructor registers
 * seven handlers. register files each handler under the text of every operator symbol it lists, so
 * a handler registered later replaces an earlier one for the same name. evaluate returns values
 * that are not function calls unchanged and sends names with no handler to clientInfoSource.
 */
package analytics.internal.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FunctionRegistry {
    public final Map<String, AbstractFunction> contextSource = new HashMap<>();
    public final ClientFailureTask clientInfoSource = new ClientFailureTask();

    public FunctionRegistry() {
        register(new BitwiseFunction());
        register(new ComparisonFunction());
        register(new GeneralFunctions());
        register(new dialogHolder());
        register(new permissionHolder());
        register(new ArithmeticFunctions());
        register(new UtilityFunctions());
    }

    public final void register(AbstractFunction abstractFunction) {
        for (Operator operator : abstractFunction.contextSource) {
            this.contextSource.put(operator.getSymbol().toString(), abstractFunction);
        }
    }

    public final ScriptValue evaluate(EvalContext evalContext, ScriptValue streamCloser) {
        FunctionUtils.checkNotNull(evalContext);
        // Only appIdProvider values are function calls; any other value is already a result.
        if (!(streamCloser instanceof appIdProvider)) {
            return streamCloser;
        }
        appIdProvider appidprovider = (appIdProvider) streamCloser;
        ArrayList<ScriptValue> arrayList = appidprovider.getArguments();
        String str = appidprovider.getFunctionName();
        // A name absent from the map goes to clientInfoSource with the same name, context and
        // argument list.
        return (this.contextSource.containsKey(str) ? this.contextSource.get(str) : this.clientInfoSource).evaluate(str, evalContext, arrayList);
    }
}
