package app.ads.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The ad video player's cache session (CacheEventSink, when its configuration gives a cache size): an
 * HTTP source that keeps the first cacheSize bytes of the stream in memory, so that opening it again
 * (the player reloads after a seek or an error) reads that part without the network and goes on over
 * HTTP from where the copy ends.
 */
public final class CacheSession implements DataSource {
    private final HttpResponse2 upstream;
    private final long cacheSize;
    private final ByteArrayOutputStream cache = new ByteArrayOutputStream();
    @Nullable private Uri cachedUri;
    private long cachedStreamLength = -1;
    @Nullable private Uri uri;
    private long readPosition;
    private boolean upstreamOpen;
    private DataSpec openSpec;
    private int state;

    public CacheSession(String userAgent, @Nullable ResultListener3 listener, int connectTimeoutMs, int readTimeoutMs,
            long cacheSize) {
        this.upstream = new HttpResponse2(userAgent, null, listener, connectTimeoutMs, readTimeoutMs, true, null);
        this.cacheSize = cacheSize;
    }

    /** The owner's state for this session (CacheEventSink.notifyCacheSinks); kept as given. */
    public synchronized void setState(int state) {
        this.state = state;
    }

    @Override
    public synchronized long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        readPosition = dataSpec.position;
        openSpec = dataSpec;
        upstreamOpen = false;
        if (!dataSpec.uri.equals(cachedUri)) {
            cache.reset();
            cachedUri = dataSpec.uri;
            cachedStreamLength = -1;
        }
        if (readPosition < cache.size() && cachedStreamLength != -1) {
            // Served from memory first; the network is opened when the copy is used up.
            return dataSpec.length != -1 ? dataSpec.length : cachedStreamLength - readPosition;
        }
        long length = openUpstream();
        if (dataSpec.position == 0 && length != -1) {
            cachedStreamLength = length;
        }
        return length;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (!upstreamOpen) {
            if (readPosition < cache.size()) {
                byte[] cached = cache.toByteArray();
                int count = (int) Math.min(readLength, cached.length - readPosition);
                System.arraycopy(cached, (int) readPosition, buffer, offset, count);
                readPosition += count;
                return count;
            }
            openUpstream();
        }
        int read = upstream.read(buffer, offset, readLength);
        if (read > 0) {
            // Only a stretch that continues the copy from its end is kept.
            if (readPosition == cache.size() && cache.size() < cacheSize) {
                cache.write(buffer, offset, (int) Math.min(read, cacheSize - cache.size()));
            }
            readPosition += read;
        }
        return read;
    }

    @Override
    public synchronized void close() throws IOException {
        if (upstreamOpen) {
            upstreamOpen = false;
            upstream.close();
        }
    }

    @Override
    @Nullable
    public synchronized Uri getUri() {
        return uri;
    }

    private long openUpstream() throws IOException {
        long remaining = openSpec.length == -1 ? -1 : openSpec.length - (readPosition - openSpec.position);
        long length = upstream.open(new DataSpec(openSpec.uri, null, readPosition, readPosition, remaining, null, 0));
        upstreamOpen = true;
        return length;
    }
}
