/*
 * Turns measurement event, parameter and user property names and Bundle contents into readable log
 * text. Name lookups go through lookupName, which matches against parallel public and private name
 * arrays and caches each built label in a static AtomicReference shared by all instances. Each
 * formatter calls shouldLog first. When that is false it returns the input or Bundle.toString
 * unchanged, so the lookup tables are only used when the text would actually be logged.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LogFormatter extends InitializableManager {
    /**
     * Each cache lazily holds an array the same length as its private names table, and an entry
     * stays null until that index is first matched.
     */
    public static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> userPropertyNameCache = new AtomicReference<>();

    public LogFormatter(AppContextHolder appContextHolder) {
        super(appContextHolder);
    }

    public final String formatArray(Object[] objArr) {
        // A null array prints as empty brackets rather than as null.
        if (objArr == null) {
            return "[]";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (Object obj : objArr) {
            // Bundles get the readable formatBundle text, and anything else, including null
            // elements, goes through String.valueOf.
            String formatBundle = obj instanceof Bundle ? formatBundle((Bundle) obj) : String.valueOf(obj);
            if (formatBundle != null) {
                // A length of 1 means only the opening bracket is present, so the separator goes
                // before every element but the first; elements a and b give [a, b].
                if (stringBuilder.length() != 1) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(formatBundle);
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Maps a matching public name to "privateName(publicName)", caching the result per index.
    private static final String lookupName(String eventName, String[] publicNames, String[] privateNames, AtomicReference<String[]> cache) {
        Preconditions3.checkNotNull(publicNames);
        Preconditions3.checkNotNull(privateNames);
        Preconditions3.checkNotNull(cache);
        // The tables must be parallel: index i in publicNames pairs with index i in privateNames
        // and in the cache array.
        Preconditions3.checkArgument(publicNames.length == privateNames.length);
        for (int i = 0; i < publicNames.length; i++) {
            if (EventHelper.matches(eventName, publicNames[i])) {
                // Locking on the cache object makes creating the array and filling a slot atomic
                // across threads, and a later match on the same index returns the stored string.
                synchronized (cache) {
                    String[] strArr = cache.get();
                    if (strArr == null) {
                        strArr = new String[privateNames.length];
                        cache.set(strArr);
                    }
                    String str = strArr[i];
                    if (str != null) {
                        return str;
                    }
                    String str2 = privateNames[i];
                    StringBuilder stringBuilder = new StringBuilder((20 + String.valueOf(str2).length()) + String.valueOf(publicNames[i]).length());
                    stringBuilder.append(str2);
                    stringBuilder.append("(");
                    stringBuilder.append(publicNames[i]);
                    stringBuilder.append(")");
                    String stringBuilder2 = stringBuilder.toString();
                    strArr[i] = stringBuilder2;
                    return stringBuilder2;
                }
            }
        }
        // With no match, the input name is returned untouched.
        return eventName;
    }

    public final String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!shouldLog()) {
            return bundle.toString();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Bundle[{");
        for (String str : bundle.keySet()) {
            // Eight is the length of the Bundle[{ prefix, so a comma is written only after the
            // first key has been added.
            if (stringBuilder.length() != 8) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(formatParamName(str));
            stringBuilder.append("=");
            Object obj = bundle.get(str);
            // A nested Bundle is wrapped in a one-element array, so it prints inside extra
            // brackets as [Bundle[{...}]]. Arrays and ArrayLists are printed element by element.
            stringBuilder.append(obj instanceof Bundle ? formatArray(new Object[]{obj}) : obj instanceof Object[] ? formatArray((Object[]) obj) : obj instanceof ArrayList ? formatArray(((ArrayList) obj).toArray()) : String.valueOf(obj));
        }
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    public final String formatEventName(String str) {
        if (str == null) {
            return null;
        }
        if (!shouldLog()) {
            return str;
        }
        return lookupName(str, EventNames.eventNames, EventNames.eventValues, eventNameCache);
    }

    public final String formatParamName(String str) {
        if (str == null) {
            return null;
        }
        if (!shouldLog()) {
            return str;
        }
        return lookupName(str, ParamNames.paramNames, ParamNames.paramValues, paramNameCache);
    }

    public final String formatUserPropertyName(String str) {
        if (str == null) {
            return null;
        }
        if (!shouldLog()) {
            return str;
        }
        // Keys with the _exp_ prefix skip the table, so _exp_42 becomes experiment_id(_exp_42).
        if (str.startsWith("_exp_")) {
            String name = String.valueOf(str);
            StringBuilder stringBuilder = new StringBuilder((14 + String.valueOf(name).length()));
            stringBuilder.append("experiment_id");
            stringBuilder.append("(");
            stringBuilder.append(name);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
        return lookupName(str, UserPropertyNames.userPropertyNames, UserPropertyNames.userPropertyValues, userPropertyNameCache);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    public final boolean shouldLog() {
        // checkReady runs before the flag is read. Logging is on only when the delegate is enabled
        // and its tag is loggable at level 3, which is Android's DEBUG.
        delegate.checkReady();
        return delegate.isEnabled() && Log.isLoggable(delegate.getLogger().getLogTag(), 3);
    }
}
