/*
 * Script namespace object that registers a getValue member reading from the supplied ConfigLookup;
 * calling the object itself only returns UNDEFINED.
 */
package analytics.internal.app;

import java.util.List;

public final class RemoteConfigFunctions extends FunctionValue {

    private final ConfigLookup remoteConfig;

    public RemoteConfigFunctions(String name, ConfigLookup remoteConfig) {
        super("internal.remoteConfig");
        this.remoteConfig = remoteConfig;
        byProvider.put("getValue", new GetValueFunction(this, "getValue", remoteConfig));
    }

    @Override
    public final ScriptValue call(EvalContext callContext, List<ScriptValue> functionArgs) {
        return ScriptValue.UNDEFINED;
    }
}
