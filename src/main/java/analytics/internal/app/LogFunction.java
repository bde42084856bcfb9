/*
 * Script-callable log function that turns its arguments into one Logger2.log call on the owning
 * InternalLogger's logger, passing along its fixed silent and monitored flags.
 */
package analytics.internal.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends FunctionValue {

    public final InternalLogger logger;
    public final boolean silent;
    public final boolean monitored;

    public LogFunction(InternalLogger logger, boolean silent, boolean monitored) {
        super("log");
        this.logger = logger;
        this.silent = silent;
        this.monitored = monitored;
    }

    @Override
    public final ScriptValue call(EvalContext callContext, List<ScriptValue> functionArgs) {
        FunctionUtils.checkMinArgs("log", 1, functionArgs);
        // A lone argument is the message, logged at level 3 with no parameters.
        if (functionArgs.size() == 1) {
            InternalLogger.getLogger(logger)
                    .log(3, callContext.evaluate(functionArgs.get(0)).asString(), Collections.emptyList(), silent, monitored);
            return ScriptValue.UNDEFINED;
        }
        int priority = 3;
        // With two or more arguments, the first is a numeric code mapped to a level: 2 gives 4, 3
        // gives 1, 5 gives 5, 6 gives 2, and any other code stays at 3.
        switch (FunctionUtils.toInteger(callContext.evaluate(functionArgs.get(0)).asNumber())) {
            case 2:
                priority = 4;
                break;
            case 3:
                priority = 1;
                break;
            case 5:
                priority = 5;
                break;
            case 6:
                priority = 2;
                break;
        }
        String message = callContext.evaluate(functionArgs.get(1)).asString();
        if (functionArgs.size() == 2) {
            InternalLogger.getLogger(logger)
                    .log(priority, message, Collections.emptyList(), silent, monitored);
            return ScriptValue.UNDEFINED;
        }
        List<String> messageParams = new ArrayList<>();
        // Arguments at indices 2 to 4 become string parameters and later ones are dropped; for
        // example, log(6, "m", a, b, c, d) logs at level 2 with parameters [a, b, c].
        for (int i = 2; i < Math.min(functionArgs.size(), 5); i++) {
            messageParams.add(callContext.evaluate(functionArgs.get(i)).asString());
        }
        InternalLogger.getLogger(logger)
                .log(priority, message, messageParams, silent, monitored);
        return ScriptValue.UNDEFINED;
    }
}
