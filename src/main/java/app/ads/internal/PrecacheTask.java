/*
 * Downloads one URL into a fixed-size in-memory buffer and reports the download as events through
 * the base bridge. canHandleEvent runs the blocking read loop over an HTTP source, which is
 * wrapped in a precache source when the config asks for it. The loop ends on end of stream, a full
 * buffer, an abort or a timeout. getBuffer flips the buffer for reading and sets the abort flag
 * under the shared lock, so later chunks are dropped and the loop then fails with externalAbort
 * unless the buffer is already full.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import ads.client.api.loader.ServiceLocator;
import com.google.android.gms.common.util.Clock;

public final class PrecacheTask extends AbstractAdEventBridge implements ResultListener3 {
    /**
     * Allocated anew by each canHandleEvent run with params.bufferSize bytes, and null until then.
     */
    private ByteBuffer buffer;
    private boolean completed;
    private final PlayerConfig params;
    /**
     * Set by getBuffer or onFinished; from then on chunks are discarded and the loop throws.
     */
    private boolean aborted;
    private final ContentLengthTracker callbacks;
    private final SizeEstimator rateEstimator;
    private final Object lock;
    private String currentUrl;
    private final String cacheKeyPrefix;
    private final int priority;
    /**
     * Prevents a second flip, which would set the limit to 0 and make the buffer look empty.
     */
    private boolean bufferFlipped;

    public PrecacheTask(AdWebView2 ownerRef, PlayerConfig params) {
        super(ownerRef);
        this.params = params;
        this.callbacks = new ContentLengthTracker();
        this.rateEstimator = new SizeEstimator();
        this.lock = new Object();
        String prefix;
        // A null owner gives an empty key prefix and priority 0.
        if (ownerRef != null) {
            prefix = ownerRef.getCacheKeyPrefix();
        } else {
            prefix = "";
        }

        this.cacheKeyPrefix = prefix;
        int ownerPriority;
        if (ownerRef != null) {
            ownerPriority = ownerRef.getPriority();
        } else {
            ownerPriority = 0;
        }

        this.priority = ownerPriority;
    }

    @Override
    public final boolean canHandleEvent(String url) {
        this.currentUrl = url;
        String cacheKey = cacheKeyFor(url);
        // Set right before an abort or timeout is thrown; any other failure is reported as "error".
        String errorType = null;
        DataSource dataSource = null;

        try {
            // This object is passed as the ResultListener3, and its onResult feeds response header
            // sources to the content-length tracker that reportProgress reads.
            dataSource = new HttpResponse2(this.sessionId, null, this, this.params.connectTimeoutMs,
                    this.params.readTimeoutMs, true, null);
            if (this.params.usePrecache) {
                Context context = this.context;
                String prefix = this.cacheKeyPrefix;
                int ownerPriority = this.priority;
                dataSource = new PrecacheDataSource(context, dataSource, prefix, ownerPriority, null, null);
            }

            Uri uri = Uri.parse(url);
            dataSource.open(new DataSpec(uri, null, 0L, 0L, -1L, null, 0));
            AdWebView2 owner = this.ownerRef.get();
            if (owner != null) {
                // Registered only after open succeeds, so a failed connection never registers this
                // task with the owner.
                owner.addPrecacheSink(cacheKey, this);
            }

            Clock clock = ServiceLocator.getRequestFactory();
            long startTime = clock.currentTimeMillis();
            SignalKeys<Long> intervalKey = SignalKeyConstants.PRECACHE_PROGRESS_INTERVAL;
            long progressInterval = ConfigManager.getInstance().get(intervalKey).longValue();
            SignalKeys<Long> timeoutKey = SignalKeyConstants.PRECACHE_TIMEOUT_SECONDS;
            long timeoutSeconds = ConfigManager.getInstance().get(timeoutKey).longValue();
            this.buffer = ByteBuffer.allocate(this.params.bufferSize);
            byte[] chunk = new byte[8192];
            long lastReport = startTime;

            while (true) {
                // Each read asks for at most the remaining capacity, capped at 8192, so put cannot
                // overflow: a 20000-byte buffer takes 8192, 8192 and then 3616 bytes before it is
                // full.
                int read = dataSource.read(chunk, 0, Math.min(this.buffer.remaining(), 8192));
                if (read == -1) {
                    // Reached only at end of stream before the buffer fills; the duration event
                    // carries the estimator's figure, and no progress event is sent.
                    this.completed = true;
                    this.postDurationEvent(url, cacheKey, (int) this.rateEstimator.estimate(this.buffer));
                    return true;
                }

                // The lock keeps the write from interleaving with a flip in getBuffer.
                synchronized (this.lock) {
                    if (!this.aborted) {
                        this.buffer.put(chunk, 0, read);
                    }
                }

                // A full buffer ends the precache successfully.
                if (this.buffer.remaining() <= 0) {
                    this.reportProgress();
                    return true;
                }

                // Tested after the full-buffer check, so an abort that arrives once the buffer is
                // full still returns true.
                if (this.aborted) {
                    errorType = "externalAbort";
                    throw new IOException("Precache abort at " + this.buffer.limit() + " bytes");
                }

                long now = clock.currentTimeMillis();
                if (now - lastReport >= progressInterval) {
                    this.reportProgress();
                    lastReport = now;
                }

                // The timeout is configured in seconds and compared with elapsed milliseconds, so
                // 60 allows 60000 ms. It is checked only after a read returns.
                if (now - startTime > 1000L * timeoutSeconds) {
                    errorType = "downloadTimeout";
                    throw new IOException("Timeout exceeded. Limit: " + timeoutSeconds + " sec");
                }
            }
        } catch (Exception e) {
            if (errorType == null) {
                errorType = "error";
            }

            // For that timeout this gives java.io.IOException:Timeout exceeded. Limit: 60 sec.
            String description = e.getClass().getCanonicalName() + ":" + e.getMessage();
            Logger3.warn("Failed to preload url " + url + " Exception: " + description);
            this.postStringEvent(url, cacheKey, errorType, description);
            return false;
        } finally {
            BuildInfo.closeQuietly(dataSource);
        }
    }

    @Override
    public final void onResult(Object source, DataSpec dataSpec) {
        this.callbacks.addResponse((ResponseHeaderSource) source);
    }

    /**
     * A second call returns the same flipped buffer. Before any run it returns null but still sets
     * the abort flag.
     */
    public final ByteBuffer getBuffer() {
        synchronized (this.lock) {
            ByteBuffer current = this.buffer;
            if (current != null && !this.bufferFlipped) {
                ((Buffer) current).flip();
                this.bufferFlipped = true;
            }

            this.aborted = true;
        }

        return this.buffer;
    }

    @Override
    public final void onErrorCode(Object source, int bytesReceived) {
    }

    @Override
    public final void onFinished() {
        this.aborted = true;
    }

    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public static final String cacheKeyFor(String url) {
        String digest = String.valueOf(AdUtils.digestString(url));
        return digest.length() != 0 ? "cache:".concat(digest) : new String("cache:");
    }

    /**
     * Scales the size estimate by the fraction of the content already buffered: position 250000 of
     * total 1000000 with estimate 40000 gives round(40000 * 0.25) = 10000 precached.
     */
    private final void reportProgress() {
        int total = (int) this.callbacks.getContentLength();
        int estimated = (int) this.rateEstimator.estimate(this.buffer);
        int position = this.buffer.position();
        int precached = Math.round(estimated * ((float) position / total));
        boolean hasPrecached = precached > 0;
        int openCount = CacheEventSink.getInstanceCount();
        int totalCount = CacheEventSink.getActiveSourceCount();
        String url = this.currentUrl;
        this.postSizeEvent(url, cacheKeyFor(url), position, total, precached, estimated, hasPrecached, openCount,
                totalCount);
    }
}
