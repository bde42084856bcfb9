/*
 * Returns the shared JsonSources.INSTANCE on every call instead of building a new source.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class JsonSourceProvider {

    public static FutureSource<? extends ValueCallback2<JSONObject>> provideJsonSource() {
        return JsonSources.INSTANCE;
    }
}
