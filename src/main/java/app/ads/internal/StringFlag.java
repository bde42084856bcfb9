/*
 * String-typed flag that converts one named value between a Bundle, a JSONObject and
 * SharedPreferences, and uses its default where the value is absent. The constructor always passes
 * id 1, so FlagRegistry.writeFlags writes every string flag, the experiment-id flag included.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends SignalKeys {
    public StringFlag(int flagId, String name, String defaultValue) {
        super(1, name, defaultValue, (BooleanFlag)null);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String name = this.getName();
        String prefix = "com.google.android.gms.ads.flag.";
        String key = name.length() != 0 ? prefix.concat(name) : new String(prefix);
        // The default is used only for an absent key; a key that is present with a null value
        // returns null.
        if(bundle.containsKey(key)) {
            String currentName = this.getName();
            String currentPrefix = "com.google.android.gms.ads.flag.";
            currentName = currentName.length() != 0 ? currentPrefix.concat(currentName) : new String(currentPrefix);
            return bundle.getString(currentName);
        } else {
            return (String)this.getDefaultValue();
        }
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        String stringValue = (String)value;
        editor.putString(this.getName(), stringValue);
    }

    @Override
    public final Object fromJson(JSONObject json) {
        // optString turns a non-string JSON value into its text form instead of using the default.
        return json.optString(this.getName(), (String)this.getDefaultValue());
    }

    @Override
    public final Object fromPreferences(SharedPreferences preferences) {
        return preferences.getString(this.getName(), (String)this.getDefaultValue());
    }
}
