/*
 * Boolean-typed flag that converts one named value between a Bundle, a JSONObject and
 * SharedPreferences, and falls back to its default when the value is absent. Unlike the integer,
 * long and string variants, it passes the caller's flag id on to the base constructor. So whether
 * FlagRegistry.writeFlags persists it depends on that id.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends SignalKeys {
    public BooleanFlag(int flagId, String name, Boolean defaultValue) {
        super(flagId, name, defaultValue, (BooleanFlag)null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String name = this.getName();
        String prefix = "com.google.android.gms.ads.flag.";
        String key = name.length() != 0 ? prefix.concat(name) : new String(prefix);
        // The presence check matters because Bundle.getBoolean returns false for a missing key,
        // which would hide a default of true.
        if(bundle.containsKey(key)) {
            name = this.getName();
            prefix = "com.google.android.gms.ads.flag.";
            key = name.length() != 0 ? prefix.concat(name) : new String(prefix);
            return Boolean.valueOf(bundle.getBoolean(key));
        } else {
            return (Boolean)this.getDefaultValue();
        }
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Boolean booleanValue = (Boolean)value;
        editor.putBoolean(this.getName(), booleanValue.booleanValue());
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return Boolean.valueOf(json.optBoolean(this.getName(), ((Boolean)this.getDefaultValue()).booleanValue()));
    }

    @Override
    public final Object fromPreferences(SharedPreferences preferences) {
        boolean value = preferences.getBoolean(this.getName(), ((Boolean)this.getDefaultValue()).booleanValue());
        return Boolean.valueOf(value);
    }
}
