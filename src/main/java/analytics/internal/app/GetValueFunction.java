/*
 * Script function getValue(key, default) that resolves the key through a ConfigLookup and returns
 * the found string, or else the default.
 */
package analytics.internal.app;

import java.util.List;

public final class GetValueFunction extends FunctionValue {

    public final ConfigLookup remoteConfig;

    public GetValueFunction(RemoteConfigFunctions outer, String name, ConfigLookup remoteConfig) {
        super("getValue");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final ScriptValue call(EvalContext callContext, List<ScriptValue> functionArgs) {
        FunctionUtils.checkArgCount("getValue", 2, functionArgs);
        ScriptValue keyScriptValue = callContext.evaluate(functionArgs.get(0));
        // Both arguments are evaluated before the lookup, so the default is evaluated even when a
        // value is found; on a null result it is returned as evaluated, not converted to a string.
        ScriptValue defaultValue = callContext.evaluate(functionArgs.get(1));
        String key = keyScriptValue.asString();
        String value = remoteConfig.resolve(key);
        if (value != null) {
            return new StringValue(value);
        }
        return defaultValue;
    }
}
