/*
 * Collects flag definitions and later either persists them or gathers their string values. Every
 * SignalKeys constructor adds itself to the general list, and experiment-id flags also go into the
 * string list. writeFlags turns a JSON configuration into preference entries, while the collect
 * methods read current values through ConfigManager.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class FlagRegistry {
    /**
     * Holds every constructed flag in construction order, since the SignalKeys constructor calls
     * addFlag.
     */
    private final Collection<SignalKeys<?>> flags = new ArrayList<SignalKeys<?>>();
    private final Collection<SignalKeys<String>> stringFlags = new ArrayList<SignalKeys<String>>();
    private final Collection<SignalKeys<String>> extraStringFlags = new ArrayList<SignalKeys<String>>();

    public final void addFlag(SignalKeys flag) {
        this.flags.add(flag);
    }

    public final void addStringFlag(SignalKeys<String> flag) {
        this.stringFlags.add(flag);
    }

    /**
     * Each qualifying flag reads its own key from the JSON, using its default when the key is
     * absent, and writes the result under the same name. The whole JSON text is then stored as one
     * string.
     */
    public final void writeFlags(SharedPreferences.Editor editor, int unused, JSONObject json) {
        // Only flags with id 1 are written to the preferences.
        for (SignalKeys<?> flag : this.flags) {
            if (flag.getFlagId() == 1) {
                ((SignalKeys) flag).writeToEditor(editor, flag.fromJson(json));
            }
        }

        if(json != null) {
            editor.putString("flag_configuration", json.toString());
        } else {
            Logger3.error("Flag Json is null.");
        }

    }

    public final List<String> collectStringValues() {
        List<String> values = new ArrayList<String>();
        Iterator<SignalKeys<String>> iterator = this.stringFlags.iterator();

        while(iterator.hasNext()) {
            String value = ConfigManager.getInstance().get(iterator.next());
            if(!TextUtils.isEmpty(value)) {
                values.add(value);
            }
        }

        values.addAll(AdditionalFlagValues.getStringValues());
        return values;
    }

    public final List<String> collectAllValues() {
        // Builds on the fresh list returned by collectStringValues, so the extra values come after
        // the string-flag and additional values.
        List<String> values = this.collectStringValues();
        Iterator<SignalKeys<String>> iterator = this.extraStringFlags.iterator();

        while(iterator.hasNext()) {
            String value = ConfigManager.getInstance().get(iterator.next());
            if(!TextUtils.isEmpty(value)) {
                values.add(value);
            }
        }

        values.addAll(AdditionalFlagValues.getExtraValues());
        return values;
    }
}
