/*
 * Base for one queued network request that produces a result of type T. The constructor records
 * the method, the URL and a hash of the URL's host, from which the cache key and toString are
 * derived. A private lock guards the canceled flag, the response callback and reads of the error
 * listener. Each callback is copied under the lock and invoked outside it, so other threads can
 * cancel the request or deliver results. An AdRequestQueue set through setListener receives
 * progress and completion, and when RequestEventLog.ENABLED is set a marker log is closed on the
 * main thread. Subclasses supply parsing and delivery of T.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzk;

import java.util.Collections;
import java.util.Map;

public abstract class adHolder<T> implements Comparable {
    /**
     * Null when RequestEventLog.ENABLED is false, so it is only used on paths that check that
     * flag.
     */
    private final RequestEventLog eventLog;
    private final int method;
    private final String url;
    @GuardedBy("mLock")
    @Nullable
    private final ResultCallback8 errorListener;
    /**
     * Hash of the URL's host, or 0 when the URL is empty or has no host. getCacheHashCode returns
     * it and toString shows it in hex.
     */
    private final int urlHash;
    /**
     * Ordering key read by compareTo. It stays null until setSequence is called, so setSequence
     * must run before requests are compared.
     */
    private Integer sequence;
    private AdRequestQueue listener;
    /**
     * Private monitor for canceled, responseCallback and the errorListener read.
     */
    private final Object lock;
    @GuardedBy("mLock")
    private boolean canceled;
    @GuardedBy("mLock")
    private bundleSourceLoader responseCallback;
    private final RetryBackoff retryPolicy;
    @Nullable
    private NetworkResponse cacheEntry;

    public adHolder(int method, String url, @Nullable ResultCallback8 errorListener) {
        this.eventLog = RequestEventLog.ENABLED ? new RequestEventLog() : null;
        this.lock = new Object();
        this.canceled = false;
        this.cacheEntry = null;
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
        this.retryPolicy = new RetryBackoff();
        // Only the host is hashed, so two URLs on the same host with different paths get the same
        // value. An empty URL, or one whose parsed Uri has no host, leaves the value at 0.
        int hostHash = 0;
        if (!TextUtils.isEmpty(this.url)) {
            Uri uri = Uri.parse(this.url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    hostHash = host.hashCode();
                }
            }
        }

        this.urlHash = hostHash;
    }

    public final String getCacheKey() {
        String key = this.url;
        if (this.method != 0) {
            // Every non-zero method uses the same "1" prefix.
            String methodPrefix = Integer.toString(1);
            String urlPart = key;
            key = methodPrefix;
            StringBuilder builder = new StringBuilder(methodPrefix.length() + 1 + String.valueOf(urlPart).length());
            key = builder.append(key).append('-').append(urlPart).toString();
        }

        return key;
    }

    public final void addMarker(String message) {
        if (RequestEventLog.ENABLED) {
            // Each marker is stamped with the id of the calling thread.
            this.eventLog.add(message, Thread.currentThread().getId());
        }

    }

    public final void finish(String message) {
        AdRequestQueue queue;
        // The queue is notified first, whether or not logging is on.
        if ((queue = this.listener) != null) {
            queue.onRequestFinished(this);
        }

        if (RequestEventLog.ENABLED) {
            long threadId = Thread.currentThread().getId();
            Handler mainHandler;
            // Off the main thread, the final marker and finish are posted to the main looper. The
            // message and thread id are captured beforehand, so the recorded id is the finishing
            // thread's, not the main thread's.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler = new Handler(Looper.getMainLooper());
                final String markerTag = message;
                final long markerThreadId = threadId;
                mainHandler.post(new Runnable() {
                    public final void run() {
                        adHolder.getEventLog(adHolder.this).add(markerTag, markerThreadId);
                        adHolder.getEventLog(adHolder.this).finish(adHolder.this.toString());
                    }
                });
            } else {
                this.eventLog.add(message, threadId);
                this.eventLog.finish(this.toString());
            }
        }

    }

    /**
     * Sends a progress code to the queue, or does nothing when no queue is set.
     */
    public final void notifyListenerProgress(int progress) {
        AdRequestQueue queue;
        if ((queue = this.listener) != null) {
            queue.onRequestEvent(this, progress);
        }

    }

    /**
     * Returns this so setup calls can be chained.
     */
    public final adHolder<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final boolean isRequestExpired() {
        synchronized(this.lock) {
            return false;
        }
    }

    public Map<String, String> getHeaders() throws zzk {
        return Collections.emptyMap();
    }

    public final void cancel() {
        synchronized(this.lock) {
            this.canceled = true;
        }
    }

    public final boolean isCanceled() {
        synchronized(this.lock) {
            return this.canceled;
        }
    }

    public final void setResponseCallback(bundleSourceLoader cb) {
        synchronized(this.lock) {
            this.responseCallback = cb;
        }
    }

    public abstract void deliverParsedResponse(T response);

    /**
     * The listener is read under the lock but called outside it, so a callback that re-enters this
     * request does not run while holding the lock.
     */
    public final void deliverError(zzal error) {
        ResultCallback8 callback;
        synchronized(this.lock) {
            callback = this.errorListener;
        }

        if (callback != null) {
            callback.onErrorResponse(error);
        }

    }

    /**
     * Hands a result to the callback from setResponseCallback, or does nothing when none is set.
     */
    public final void deliverResponse(AdResult2<?> response) {
        bundleSourceLoader callback;
        synchronized(this.lock) {
            callback = this.responseCallback;
        }

        if (callback != null) {
            callback.onResponseReceived(this, response);
        }

    }

    /**
     * Tells the response callback that no usable response arrived, using the same copy-then-call
     * pattern as deliverResponse.
     */
    public final void notifyDeliveryFinished() {
        bundleSourceLoader callback;
        synchronized(this.lock) {
            callback = this.responseCallback;
        }

        if (callback != null) {
            callback.onNoUsableResponseReceived(this);
        }

    }

    // Gives the main-thread marker runnable access to the event log.
    public static RequestEventLog getEventLog(adHolder request) {
        return request.eventLog;
    }

    public final int getCacheHashCode() {
        return this.urlHash;
    }

    public final int getMethod() {
        return this.method;
    }

    public final adHolder<?> setListener(AdRequestQueue listener) {
        this.listener = listener;
        return this;
    }

    public final String getUrl() {
        return this.url;
    }

    public final adHolder<?> setCacheEntry(NetworkResponse entry) {
        this.cacheEntry = entry;
        return this;
    }

    @Nullable
    public final NetworkResponse getCacheEntry() {
        return this.cacheEntry;
    }

    /**
     * Null means no body, and subclasses override this method to supply one.
     */
    public byte[] getBody() throws zzk {
        return null;
    }

    public final int getRetryCount() {
        return this.retryPolicy.getDelayMillis();
    }

    public final RetryBackoff getRetryPolicy() {
        return this.retryPolicy;
    }

    public abstract AdResult2<T> parseNetworkResponse(HttpResponse3 response);

    /**
     * Orders requests by ascending sequence: sequence 3 compared with 7 gives -4, so the request
     * with 3 sorts first.
     */
    @Override
    public final int compareTo(Object another) {
        adHolder other = (adHolder)another;
        return this.sequence - other.sequence;
    }

    @Override
    public final String toString() {
        String hashHex = String.valueOf(Integer.toHexString(this.urlHash));
        String hostHash = hashHex.length() != 0 ? "0x".concat(hashHex) : new String("0x");
        this.isRequestExpired();
        StringBuilder builder = (new StringBuilder(3)).append("[ ] ");
        String requestUrl = this.url;
        builder = builder.append(requestUrl).append(" ");
        builder = builder.append(hostHash).append(" ").append("NORMAL").append(" ");
        String sequenceText = String.valueOf(this.sequence);
        return builder.append(sequenceText).toString();
    }

}
