/*
 * Immutable HTTP response value holding a status code, body bytes, a not-modified flag, and
 * headers kept both as a map and as an ordered list. Each public constructor receives the headers
 * in one form and derives the other through toHeaderList or toHeaderMap before delegating to the
 * private constructor, so both views describe the same headers. The constructor that takes only
 * data and a map assumes status 200 and notModified false.
 */
package app.ads.internal;

import com.android.volley.Header;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class HttpResponse3 {
    public final byte[] data;
    @Nullable
    public final List<Header> headerList;
    @Nullable
    public final Map<String, String> headers;
    public final boolean notModified;
    public final int statusCode;

    @Nullable
    private static List<Header> toHeaderList(@Nullable Map<String, String> headers) {
        // Null input stays null and an empty map becomes an empty list, so a missing header set
        // and an empty one remain distinguishable.
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            arrayList.add(new Header(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

    @Nullable
    private static Map toHeaderMap(@Nullable List<Header> headerList) {
        if (headerList == null) {
            return null;
        }
        if (headerList.isEmpty()) {
            return Collections.emptyMap();
        }
        // Keys compare case-insensitively, so names differing only in case collapse into one
        // entry, and for repeated names the last value in the list wins.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headerList) {
            treeMap.put(header.getName(), header.getValue());
        }
        return treeMap;
    }

    private HttpResponse3(int statusCode, byte[] data, @Nullable Map<String, String> headers, @Nullable List<Header> headerList, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        // The list is wrapped read-only, while the map is stored exactly as given.
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.notModified = notModified;
    }

    @Deprecated
    public HttpResponse3(byte[] data, @Nullable Map<String, String> headers) {
        this(200, data, headers, toHeaderList(headers), false, 0L);
    }

    @Deprecated
    public HttpResponse3(int statusCode, byte[] data, @Nullable Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
    }

    public HttpResponse3(int statusCode, byte[] data, boolean notModified, long networkTimeMs, @Nullable List<Header> headerList) {
        this(statusCode, data, toHeaderMap(headerList), headerList, notModified, networkTimeMs);
    }
}
