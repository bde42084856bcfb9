package app.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * A small map of values under integer keys that travels as a string (the subclasses' fields are its entries): toString() writes
 * toMap(), parse reads such a string back.
 */
public abstract class ParcelableMap<K, V> {

    public abstract HashMap<K, V> toMap();

    // Chosen format: HashMap.toString()'s own, e.g. "{0=12, 1=true, 2=null}".
    @Override
    public String toString() {
        return toMap().toString();
    }

    /**
     * Reads "{key=value, ...}" with integer keys; a value is null, a Boolean (true/false), a Long (a whole number) or else its
     * text. Null for an empty or malformed string.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> parse(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String body = data.trim();
        if (!body.startsWith("{") || !body.endsWith("}")) {
            return null;
        }
        body = body.substring(1, body.length() - 1).trim();
        HashMap<Object, Object> map = new HashMap<>();
        if (body.isEmpty()) {
            return (HashMap<K, V>) map;
        }
        for (String entry : body.split(",")) {
            int eq = entry.indexOf('=');
            if (eq < 0) {
                return null;
            }
            try {
                map.put(Integer.valueOf(entry.substring(0, eq).trim()), parseValue(entry.substring(eq + 1).trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return (HashMap<K, V>) map;
    }

    public static <K, V> HashMap<K, V> parseMap(String data) {
        return parse(data);
    }

    public static <K, V> HashMap<K, V> fromString(String data) {
        return parse(data);
    }

    private static Object parseValue(String value) {
        if ("null".equals(value)) {
            return null;
        }
        if ("true".equals(value) || "false".equals(value)) {
            return Boolean.valueOf(value);
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
