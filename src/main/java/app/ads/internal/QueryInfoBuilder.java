/*
 * Collects string parameters for one report in a concurrent map. The map is then either reported
 * through the service's config on the service's executor or rendered as a query string.
 * withDefaults seeds the map with the service's options, and each put method returns the builder
 * for chaining. A later value for the same key replaces an earlier one.
 */
package app.ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.core.Marked;

public final class QueryInfoBuilder {

    @Marked
    public QueryInfoBuilder(RequestBuilder2 service) {
        this.service = service;
        // ConcurrentHashMap rejects null keys and values, so a null query id, allocation id or value
        // throws NullPointerException.
        this.values = new ConcurrentHashMap<>();
    }


    public static QueryInfoBuilder withDefaults(QueryInfoBuilder builder) {
        builder.values.putAll(RequestBuilder2.getOptions(builder.service));
        return builder;
    }

    public final QueryInfoBuilder putQueryInfo(AdResponse gd) {
        values.put("gqi", gd.gwsQueryId);
        return this;
    }

    public final QueryInfoBuilder putAdInfo(NetworkClient dd) {
        // Chosen: "aai" is the allocation id (as AdEventBuilder.putAdInfo).
        values.put("aai", dd.allocationId);
        return this;
    }

    public final QueryInfoBuilder put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public final void send() {
        // The lambda reads the map only when the executor runs it, so puts made after send but
        // before that point can still be included.
        RequestBuilder2.getExecutor(service).execute(() -> RequestBuilder2.getConfig(service).report(values));
    }

    public final String getQueryString() {
        // Unlike send, this conversion runs synchronously on the caller's thread.
        return RequestBuilder2.getConfig(service).toQueryString(values);
    }

    public final RequestBuilder2 service;

    private final Map<String, String> values;
}
