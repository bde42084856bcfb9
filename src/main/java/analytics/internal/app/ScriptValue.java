/*
 * Value type for a small script evaluator: each value converts to boolean, number or string, can
 * be iterated, can run a named method with arguments, and can be copied. Shared constants cover
 * undefined, null, loop and return control markers, both booleans and the empty string.
 */
package analytics.internal.app;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {

    ScriptValue UNDEFINED = new UndefinedValue2();
    ScriptValue NULL = new SessionRecord();
    /**
     * The three control markers differ only by their label string.
     */
    ScriptValue CONTINUE = new ControlValue("continue");
    ScriptValue BREAK = new ControlValue("break");
    ScriptValue RETURN = new ControlValue("return");
    ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
    ScriptValue FALSE = new BooleanValue(Boolean.FALSE);
    ScriptValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();
    Double asNumber();
    String asString();

    Iterator<ScriptValue> iterator();

    ScriptValue call(String methodName, EvalContext evalContext, List<ScriptValue> args);

    ScriptValue copy();
}
