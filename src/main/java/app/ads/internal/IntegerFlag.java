/*
 * Integer-typed flag that reads a named value from a Bundle, a JSONObject or SharedPreferences and
 * writes it to a preferences editor, using its default when the value is missing. Its constructor
 * always passes id 1 to the base class, so FlagRegistry.writeFlags persists every integer flag.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends SignalKeys {
    public IntegerFlag(int flagId, String name, Integer defaultValue) {
        super(1, name, defaultValue, (BooleanFlag)null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String name = this.getName();
        String prefix = "com.google.android.gms.ads.flag.";
        String key = name.length() != 0 ? prefix.concat(name) : new String(prefix);
        // Checking the key first keeps the default reachable, since Bundle.getInt would return 0
        // for a missing key.
        if(bundle.containsKey(key)) {
            name = this.getName();
            prefix = "com.google.android.gms.ads.flag.";
            key = name.length() != 0 ? prefix.concat(name) : new String(prefix);
            return Integer.valueOf(bundle.getInt(key));
        } else {
            return (Integer)this.getDefaultValue();
        }
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Integer intValue = (Integer)value;
        editor.putInt(this.getName(), intValue.intValue());
    }

    @Override
    public final Object fromJson(JSONObject json) {
        // optInt also falls back to the default when the value exists but cannot be converted to a
        // number.
        return Integer.valueOf(json.optInt(this.getName(), ((Integer)this.getDefaultValue()).intValue()));
    }

    @Override
    public final Object fromPreferences(SharedPreferences preferences) {
        int value = preferences.getInt(this.getName(), ((Integer)this.getDefaultValue()).intValue());
        return Integer.valueOf(value);
    }
}
