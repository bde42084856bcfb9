/*
 * Holds a Float-valued flag and reads it from a Bundle, a JSON object or SharedPreferences. Each
 * read falls back to the default kept by SignalKeys when the key is missing. Bundle keys are the
 * name with the "com.google.android.gms.ads.flag." prefix; JSON and preferences use the bare name.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends SignalKeys {
    public FloatFlag(int type, String name, Float defaultValue) {
        // Passes 1 as the type to SignalKeys, whatever type the caller gives.
        super(1, name, defaultValue, null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String name = getName();
        Float defaultValue;
        // The containsKey check is needed because getFloat returns 0.0f for an absent key, which
        // would hide the default. An empty name makes the key the bare prefix.
        if (bundle.containsKey(name.length() != 0 ? "com.google.android.gms.ads.flag.".concat(name) : new String("com.google.android.gms.ads.flag."))) {
            String name2 = getName();
            defaultValue = Float.valueOf(bundle.getFloat(name2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(name2) : new String("com.google.android.gms.ads.flag.")));
        } else {
            defaultValue = (Float) getDefaultValue();
        }
        return defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        // obj must be a Float, or the cast throws ClassCastException.
        editor.putFloat(getName(), ((Float) obj).floatValue());
    }

    @Override
    public final Object fromJson(JSONObject jSONObject) {
        // optDouble gives the default when the key is missing or not numeric; narrowing to float
        // turns a double beyond float range into infinity.
        return Float.valueOf((float) jSONObject.optDouble(getName(), ((Float) getDefaultValue()).floatValue()));
    }

    @Override
    public final Object fromPreferences(SharedPreferences sharedPreferences) {
        return Float.valueOf(sharedPreferences.getFloat(getName(), ((Float) getDefaultValue()).floatValue()));
    }
}
