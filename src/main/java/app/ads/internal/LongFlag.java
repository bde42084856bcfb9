/*
 * Long-typed flag that moves one named value between a Bundle, a JSONObject and SharedPreferences,
 * and returns its default where the value is absent. The constructor passes id 1 whatever id the
 * caller supplied, so FlagRegistry.writeFlags writes every long flag.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends SignalKeys {
    public LongFlag(int flagId, String name, Long defaultValue) {
        super(1, name, defaultValue, (BooleanFlag)null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String name = this.getName();
        String prefix = "com.google.android.gms.ads.flag.";
        String key = name.length() != 0 ? prefix.concat(name) : new String(prefix);
        // Without this check a missing key would yield 0L from Bundle.getLong instead of the
        // configured default.
        if(bundle.containsKey(key)) {
            name = this.getName();
            prefix = "com.google.android.gms.ads.flag.";
            key = name.length() != 0 ? prefix.concat(name) : new String(prefix);
            return Long.valueOf(bundle.getLong(key));
        } else {
            return (Long)this.getDefaultValue();
        }
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        Long longValue = (Long)value;
        editor.putLong(this.getName(), longValue.longValue());
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return Long.valueOf(json.optLong(this.getName(), ((Long)this.getDefaultValue()).longValue()));
    }

    @Override
    public final Object fromPreferences(SharedPreferences preferences) {
        // SharedPreferences.getLong throws ClassCastException if the stored entry has another
        // type, and here that exception reaches the caller.
        long value = preferences.getLong(this.getName(), ((Long)this.getDefaultValue()).longValue());
        return Long.valueOf(value);
    }
}
