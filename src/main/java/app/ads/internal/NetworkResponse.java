/*
 * Mutable cache entry holding a response body, validators and timestamps; the header map starts as
 * an empty immutable map.
 */
package app.ads.internal;

import com.android.volley.Header;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NetworkResponse {
    public byte[] data;
    public String etag;
    public long lastModified;
    public long date;
    public long responseTime;
    public long expireTime;
    public List<Header> headerList;
    public Map<String, String> responseHeaders = Collections.emptyMap();

    /**
     * True only when expireTime is strictly before time, so equal values count as not expired.
     */
    public final boolean isExpired(long time) {
        return this.expireTime < time;
    }
}
