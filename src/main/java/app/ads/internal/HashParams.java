/*
 * Immutable holder for a key, an integer version, a string map of extras and a label, stored
 * exactly as passed in.
 */
package app.ads.internal;

import java.util.Map;

public final class HashParams {
    public final String key;
    public final int version;
    public final Map<String, String> extras;
    public final String label;
    public HashParams(String key, int version, Map<String, String> extras, String label) {
        this.key = key;
        this.version = version;
        this.extras = extras;
        this.label = label;
    }
}
