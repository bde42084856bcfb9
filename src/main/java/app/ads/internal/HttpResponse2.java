package app.ads.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Reads a DataSpec's byte range over HTTP(S), telling the listener of the opened source and of
 * each read's byte count.
 */
public final class HttpResponse2 implements ResponseHeaderSource {
    private final String userAgent;
    @Nullable private final ResultListener3 listener;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final boolean followRedirects;
    @Nullable private final Map<String, String> requestProperties;
    @Nullable private HttpURLConnection connection;
    @Nullable private InputStream stream;

    // Chosen: the second argument (null at both callers) is the content-type filter, the last the
    // extra request headers; neither is named in the tree.
    public HttpResponse2(String userAgent, @Nullable TypedMarker<String> contentTypeFilter,
                         @Nullable ResultListener3 listener, int connectTimeoutMs, int readTimeoutMs,
                         boolean followRedirects, @Nullable Map<String, String> requestProperties) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.followRedirects = followRedirects;
        this.requestProperties = requestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        connection = conn;
        conn.setConnectTimeout(connectTimeoutMs);
        conn.setReadTimeout(readTimeoutMs);
        conn.setInstanceFollowRedirects(followRedirects);
        conn.setRequestProperty("User-Agent", userAgent);
        if (requestProperties != null) {
            for (Map.Entry<String, String> entry : requestProperties.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            String end = dataSpec.length == -1 ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
            conn.setRequestProperty("Range", "bytes=" + dataSpec.position + "-" + end);
        }
        int status = conn.getResponseCode();
        if (status < 200 || status > 299) {
            close();
            throw new IOException("Response code: " + status);
        }
        stream = conn.getInputStream();
        if (listener != null) {
            listener.onResult(this, dataSpec);
        }
        if (dataSpec.length != -1) {
            return dataSpec.length;
        }
        long contentLength = conn.getContentLengthLong();
        return contentLength < 0 ? -1 : contentLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        int read = stream.read(buffer, offset, readLength);
        if (read > 0 && listener != null) {
            listener.onErrorCode(this, read);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            stream = null;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    @Nullable
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    @Nullable
    public Map<String, List<String>> getResponseHeaders() {
        return connection == null ? null : connection.getHeaderFields();
    }
}
