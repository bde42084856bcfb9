/*
 * Immutable result of a network fetch: the status code, response headers, content length and an
 * optional body stream, all fixed at construction and read through getters.
 */
package app.ads.internal;

import com.android.volley.Header;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class FetchResult {
    private final int statusCode;
    @Nullable private final InputStream body;
    private final List<Header> headers;
    private final int contentLength;

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final int getContentLength() {
        return this.contentLength;
    }

    public final List<Header> getHeaders() {
        // Returns a read-only view over the list passed to the constructor, not a copy.
        return Collections.unmodifiableList(this.headers);
    }

    @Nullable
    public final InputStream getBody() {
        final InputStream inputStream = this.body;
        // Null when the result was built without a body.
        return (inputStream != null) ? inputStream : null;
    }

    public FetchResult(final int statusCode, final List<Header> headers, final int contentLength, final InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
