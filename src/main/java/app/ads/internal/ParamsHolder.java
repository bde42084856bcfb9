/*
 * Hands out an unmodifiable snapshot of its parameter map, taken on the first getParams call and
 * returned unchanged on every later call.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParamsHolder {

    private final Map<String, String> params = new HashMap<>();
    private Map<String, String> frozenParams;

    public synchronized Map<String, String> getParams() {
        if (frozenParams == null) {
            frozenParams = Collections.unmodifiableMap(new HashMap<>(params));
        }
        return frozenParams;
    }

}
