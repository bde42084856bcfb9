/*
 * Script object that exposes log, silent.log and unmonitored.log, each a LogFunction bound to this
 * object's Logger2; calling the object itself returns UNDEFINED.
 */
package analytics.internal.app;

import java.util.List;

public final class InternalLogger extends FunctionValue {

    private final Logger2 logger;

    public InternalLogger(Logger2 logger) {
        super("internal.logger");
        this.logger = logger;
        // The (silent, monitored) flag pairs are: log gets false/true, silent.log gets true/true,
        // and unmonitored.log gets false/false.
        byProvider.put("log", new LogFunction(this, false, true));
        byProvider.put("silent", new SilentFunction(this, "silent"));
        ((FunctionValue) byProvider.get("silent")).setMember("log", new LogFunction(this, true, true));
        byProvider.put("unmonitored", new SilentFunction(this, "unmonitored"));
        ((FunctionValue) byProvider.get("unmonitored")).setMember("log", new LogFunction(this, false, false));
    }

    /**
     * Static accessor that LogFunction uses to reach the private logger.
     */
    public static Logger2 getLogger(InternalLogger outer) {
        return outer.logger;
    }

    @Override
    public final ScriptValue call(EvalContext callContext, List<ScriptValue> functionArgs) {
        return ScriptValue.UNDEFINED;
    }
}
