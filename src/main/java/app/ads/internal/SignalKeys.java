/*
 * Base type for a named, typed flag with an id and a default, plus factory methods for each value
 * type. Each subclass converts the value to and from a Bundle, a JSONObject and SharedPreferences.
 * The constructor registers every instance with the FlagRegistry held by ConfigManager, so
 * ConfigManager must be available before any flag is created.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class SignalKeys<T> {
    private final int flagId;
    private final String name;
    private final T defaultValue;

    // The last parameter is not used.
    public SignalKeys(int flagId, String name, Object defaultValue, BooleanFlag unused) {
        this.flagId = flagId;
        this.name = name;
        // The cast is unchecked, so a default of the wrong type fails only later, when a subclass
        // casts it in a getter.
        this.defaultValue = (T) defaultValue;
        ConfigManager.getInstance().getFlagRegistry().addFlag(this);
    }

    public static SignalKeys<Long> createLongFlag(int zero, String name, long defaultValue) {
        // The long, integer, float and string factories pass id 1 to the constructor whatever
        // their first argument; createBooleanFlag alone forwards it.
        SignalKeys flag = new LongFlag(1, name, defaultValue);
        return (SignalKeys<Long>) flag;
    }

    public static SignalKeys<Boolean> createBooleanFlag(int zero, String name, Boolean defaultValue) {
        SignalKeys flag = new BooleanFlag(zero, name, defaultValue);
        return (SignalKeys<Boolean>) flag;
    }

    public static SignalKeys<Integer> createIntegerFlag(int zero, String name, int defaultValue) {
        SignalKeys flag = new IntegerFlag(1, name, defaultValue);
        return (SignalKeys<Integer>) flag;
    }

    public static SignalKeys<Float> createFloatFlag(int zero, String name, float defaultValue) {
        SignalKeys flag = new FloatFlag(1, name, defaultValue);
        return (SignalKeys<Float>) flag;
    }

    public static SignalKeys<String> createStringFlag(int zero, String name, String defaultValue) {
        SignalKeys flag = new StringFlag(1, name, defaultValue);
        return (SignalKeys<String>) flag;
    }

    public static SignalKeys<String> createExperimentIdFlag(int zero, String name) {
        // The flag always uses the fixed experiment-id key with a null default. It is added to the
        // string list so collectStringValues reports its value, and the constructor has already
        // put it in the general list.
        SignalKeys flag = createStringFlag(1, "gads:sdk_core_constants:experiment_id", null);
        ConfigManager.getInstance().getFlagRegistry().addStringFlag(flag);
        return (SignalKeys<String>) flag;
    }

    public abstract T fromBundle(Bundle bundle);

    public abstract T fromJson(JSONObject json);

    public abstract T fromPreferences(SharedPreferences preferences);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T value);

    public final T getDefaultValue() {
        return this.defaultValue;
    }

    public final String getName() {
        return this.name;
    }

    public final int getFlagId() {
        return this.flagId;
    }
}
