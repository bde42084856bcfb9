/*
 * A data source that also exposes response headers, each header name mapped to its list of values.
 */
package app.ads.internal;

import java.util.List;
import java.util.Map;

public interface ResponseHeaderSource extends DataSource {
    public static final TypedMarker<String> HEADER_FILTER = new StringSubscriber();

    Map<String, List<String>> getResponseHeaders();
}
