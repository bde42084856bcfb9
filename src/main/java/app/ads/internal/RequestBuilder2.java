/*
 * Keeps a LegacyHeaderRequest, the header map read from it once at construction, and an executor;
 * newCall wraps this object in a QueryInfoBuilder with defaults applied, and the static accessors
 * let other classes read the three fields.
 */
package app.ads.internal;

import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class RequestBuilder2 {
    private final LegacyHeaderRequest config;
    private final Map<String, String> options;
    private final Executor executor;

    public RequestBuilder2(LegacyHeaderRequest config, Executor executor) {
        this.config = config;
        this.options = config.getHeaders();
        this.executor = executor;
    }

    public final QueryInfoBuilder newCall() {
        QueryInfoBuilder builder = new QueryInfoBuilder(this);
        // Defaults are applied before returning, so callers get a builder already prepared.
        QueryInfoBuilder.withDefaults(builder);
        return builder;
    }

    public static Map getOptions(RequestBuilder2 requestBuilder) {
        return requestBuilder.options;
    }

    public static Executor getExecutor(RequestBuilder2 requestBuilder) {
        return requestBuilder.executor;
    }

    public static LegacyHeaderRequest getConfig(RequestBuilder2 requestBuilder) {
        return requestBuilder.config;
    }
}
