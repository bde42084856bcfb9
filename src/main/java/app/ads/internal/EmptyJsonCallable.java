/*
 * Callable whose every call returns a new CacheStateWriter wrapping a freshly created empty
 * JSONObject.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class EmptyJsonCallable implements Callable {
    private final JsonSource source;

    @Override
    public final Object call() {
        return new CacheStateWriter(new JSONObject());
    }

    public EmptyJsonCallable(JsonSource jsonSource) {
        source = jsonSource;
    }
}
